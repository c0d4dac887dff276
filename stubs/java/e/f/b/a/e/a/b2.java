// Stand-in for the Google Mobile Ads SDK's native load target: ad unit a, receiver b, listener c (none: nothing is loaded or told).
package e.f.b.a.e.a;

public class b2 {
    public final String a;
    public final vg b;
    public final qt2 c;

    public b2() {
        this(null, null, null);
    }

    public b2(String adUnitId, vg receiver, qt2 listener) {
        a = adUnitId;
        b = receiver;
        c = listener;
    }
}
