// Stand-in for the Google Mobile Ads SDK's app-open orientation.
package e.f.b.a.e.a;

public class fu2 {
    public final int a;

    public fu2(int orientation) {
        a = orientation;
    }
}
