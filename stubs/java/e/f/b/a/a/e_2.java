// Stand-in for the Google Mobile Ads SDK's native ad loader: a converts the request, b is the context, c loads.
package e.f.b.a.a;

import android.content.Context;

public class e_2 {
    public final e.f.b.a.e.a.xt2 a;
    public final Context b;
    public final e.f.b.a.e.a.a2 c;

    public e_2(Context context, e.f.b.a.e.a.a2 loader, e.f.b.a.e.a.xt2 converter) {
        a = converter;
        b = context;
        c = loader;
    }
}
