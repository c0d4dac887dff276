// Stand-in for the Google Mobile Ads SDK's ad listener: c() opened, d() failed to load, f() loaded.
package e.f.b.a.a;

public abstract class c_2 {
    public void c() {
    }

    public void d(m error) {
    }

    public void f() {
    }
}
