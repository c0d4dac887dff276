// Stand-in for the Google Mobile Ads SDK's app-open client factory: d() makes the ad server for the ad unit.
package e.f.b.a.e.a;

import android.content.Context;

public class nu2 {
    public final String a;

    public nu2(tu2 clients, Context context, yt2 size, String adUnitId, qd adapters) {
        a = adUnitId;
    }

    public Object d(Context context, boolean remote) {
        return new t(a);
    }
}
