// Stand-in for the Google Mobile Ads SDK's initialiser (the real SDK can't be had here).
package b.a.n;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class d_2 {
    public static void r0(Context context, final e.f.b.a.a.y.c_2 listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(new e.f.b.a.a.y.b_2()));
    }
}
