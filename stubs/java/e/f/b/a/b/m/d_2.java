// Stand-in for the Google Mobile Ads SDK's logger.
package e.f.b.a.b.m;

import android.util.Log;

public class d_2 {
    public static void h2(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void r2(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void x2(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
