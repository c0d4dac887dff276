// Stand-in for the Google Mobile Ads SDK's banner view: a non-empty ad unit fills, an empty one fails, told later on the main looper.
package e.f.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class i extends FrameLayout {
    public String a;
    public g b;
    public c_2 c;

    public i(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        a = adUnitId;
    }

    public void setAdSize(g size) {
        b = size;
    }

    public void setAdListener(c_2 listener) {
        c = listener;
    }

    public void a(f_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (a != null && !a.isEmpty()) {
                c.f();
            } else {
                c.d(new m(3, "No fill."));
            }
        });
    }
}
