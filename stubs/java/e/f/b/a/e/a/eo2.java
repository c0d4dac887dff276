// Stand-in for the Google Mobile Ads SDK's app-open load listener, handing the result to the app's callback.
package e.f.b.a.e.a;

import e.f.b.a.a.u.a;

public class eo2 {
    public final a.a_2 a;
    public final String b;

    public eo2(a.a_2 callback, String adUnitId) {
        a = callback;
        b = adUnitId;
    }

    public void a(t server) {
        a.b(new fo2(server));
    }

    public void b(e.f.b.a.a.m error) {
        a.a(error);
    }
}
