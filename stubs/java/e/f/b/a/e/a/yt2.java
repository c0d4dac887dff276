// Stand-in for the Google Mobile Ads SDK's app-open ad size.
package e.f.b.a.e.a;

public class yt2 {
    public static yt2 c() {
        return new yt2();
    }
}
