// Stand-in for the Google Mobile Ads SDK's app-open ad server: B() loads, Z1() shows over an activity, told later on the main looper.
package e.f.b.a.e.a;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;
import e.f.b.a.c.b_2;

/**
 * Any non-empty ad unit fills without a request, the stored orientation goes unused, and showing
 * only logs, then reports shown and, next main-looper turn, dismissed.
 */
public class t {
    public final String a;
    public fu2 b;
    public eo2 c;

    public t(String adUnitId) {
        a = adUnitId;
    }

    public void t1(fu2 orientation) throws RemoteException {
        b = orientation;
    }

    public void n3(eo2 listener) throws RemoteException {
        c = listener;
    }

    public void B(m1 request) throws RemoteException {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (a != null && !a.isEmpty()) {
                c.a(this);
            } else {
                c.b(new e.f.b.a.a.m(3, "No fill."));
            }
        });
    }

    public void Z1(final b_2<Activity> activity, final fo2.Callback callback) throws RemoteException {
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            Activity shownOver = activity.a;
            if (shownOver == null || shownOver.isFinishing()) {
                callback.a.b(new e.f.b.a.a.a(1, "No activity to show over."));
                return;
            }
            Log.i("GoogleAds", "app-open ad " + a + " shown over " + shownOver.getClass().getSimpleName());
            callback.a.c();
            handler.post(() -> callback.a.a());
        });
    }
}
