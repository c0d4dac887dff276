// Stand-in for the Google Mobile Ads SDK's interstitial load callback: a() failed, b() loaded.
package e.f.b.a.a.a0;

public abstract class b_2 {
    public abstract void a(e.f.b.a.a.m error);

    public abstract void b(Object ad);
}
