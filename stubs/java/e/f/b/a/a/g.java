// Stand-in for the Google Mobile Ads SDK's ad size; a() gives the adaptive banner size for a width in dp.
package e.f.b.a.a;

import android.content.Context;

public class g {
    public final int a;
    public final int b;

    public g(int width, int height) {
        a = width;
        b = height;
    }

    public static g a(Context context, int width) {
        return new g(width, Math.max(50, Math.min(90, width / 8)));
    }
}
