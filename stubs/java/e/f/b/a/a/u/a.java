// Stand-in for the Google Mobile Ads SDK's app-open ad, and a_2 its load callback: a() failed, b() loaded.
package e.f.b.a.a.u;

public abstract class a {
    public abstract static class a_2 {
        public abstract void a(e.f.b.a.a.m error);

        public abstract void b(Object ad);
    }
}
