// Stand-in for the Google Mobile Ads SDK's full-screen content callback: a() dismissed, b() failed to show, c() shown.
package e.f.b.a.a;

public abstract class l {
    public void a() {
    }

    public void b(a error) {
    }

    public void c() {
    }
}
