package app.ads;

import android.util.Log;

public class AdImpressionLogger extends e.f.b.a.a.c_2 {
    public AdImpressionLogger(AdManager ad) {
    }
    /**
     * Logs the given error text. The AdManager passed to the constructor is not kept.
     */
    @Override
    public void d(e.f.b.a.a.m adError) {
        Log.e("TAG", "Native ad impression logged!"+adError.toString());
    }
}
