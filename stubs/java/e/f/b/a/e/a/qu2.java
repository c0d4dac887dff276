// Stand-in for the Google Mobile Ads SDK's native client factory: d() makes the loader builder for the ad unit.
package e.f.b.a.e.a;

import android.content.Context;

public class qu2 {
    public final String a;

    public qu2(tu2 clients, Context context, String adUnitId, qd adapters) {
        a = adUnitId;
    }

    public Object d(Context context, boolean remote) {
        return new p(a);
    }
}
