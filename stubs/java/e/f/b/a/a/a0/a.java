// Stand-in for the Google Mobile Ads SDK's interstitial: a() loads, b() sets the callback, c() shows over an activity.
package e.f.b.a.a.a0;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import e.f.b.a.a.f_2;
import e.f.b.a.a.l;
import e.f.b.a.a.m;

/**
 * Any non-empty ad unit loads without a request; showing only logs, then reports shown and, one
 * main-looper turn later, dismissed, with no user action.
 */
public class a {
    public final String a;
    public l b;

    public a(String adUnitId) {
        a = adUnitId;
    }

    public static void a(Context context, final String adUnitId, f_2 request, final b_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId != null && !adUnitId.isEmpty()) {
                callback.b(new a(adUnitId));
            } else {
                callback.a(new m(3, "No fill."));
            }
        });
    }

    public void b(l callback) {
        b = callback;
    }

    public void c(final Activity activity) {
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            if (activity.isFinishing() || activity.isDestroyed()) {
                b.b(new e.f.b.a.a.a(1, "The activity is gone."));
                return;
            }
            Log.i("GoogleAds", "interstitial " + a + " shown over " + activity.getClass().getSimpleName());
            b.c();
            handler.post(() -> b.a());
        });
    }
}
