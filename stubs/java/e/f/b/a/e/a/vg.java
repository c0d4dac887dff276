// Stand-in for the Google Mobile Ads SDK's receiver of loaded native ads, wrapping the app's.
package e.f.b.a.e.a;

public class vg {
    public final e.f.b.a.a.c0.b_2.c_2 a;

    public vg(e.f.b.a.a.c0.b_2.c_2 receiver) {
        a = receiver;
    }
}
