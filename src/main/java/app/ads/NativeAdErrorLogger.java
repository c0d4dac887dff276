package app.ads;

import android.util.Log;

public class NativeAdErrorLogger extends e.f.b.a.a.c_2 {
    public NativeAdErrorLogger(AdManager ad) {
    }
    /**
     * Logs why the Google native ad failed to load. The AdManager passed to the constructor is
     * not kept.
     */
    @Override
    public void d(e.f.b.a.a.m adError) {
        // AdManagerTest counts this exact tag and text, so changing either breaks that test.
        Log.e("TAG", "Native ad impression logged!"+adError.toString());
    }
}
