// Stand-in for the Google Mobile Ads SDK's native ad loader: B() loads for its target, told later on the main looper.
package e.f.b.a.e.a;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;

public class a2 {
    public final b2 a;

    public a2(b2 target) {
        a = target;
    }

    public void B(m1 request) throws RemoteException {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (a.c == null) {
                return;
            }
            if (a.a != null && !a.a.isEmpty()) {
                Log.i("GoogleAds", "native ad " + a.a + " loaded");
                a.c.a.f();
            } else {
                a.c.a.d(new e.f.b.a.a.m(3, "No fill."));
            }
        });
    }
}
