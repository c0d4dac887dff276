// Stand-in for the Google Mobile Ads SDK's loaded app-open ad: a shows it, b carries its full-screen callback.
package e.f.b.a.e.a;

public class fo2 extends e.f.b.a.a.u.a {
    public final t a;
    public final Callback b = new Callback();

    public fo2(t server) {
        a = server;
    }

    public static class Callback {
        public e.f.b.a.a.l a;
    }
}
