// Stand-in for the Google Mobile Ads SDK's wrapper of the app's ad listener.
package e.f.b.a.e.a;

public class qt2 {
    public final e.f.b.a.a.c_2 a;

    public qt2(e.f.b.a.a.c_2 listener) {
        a = listener;
    }
}
