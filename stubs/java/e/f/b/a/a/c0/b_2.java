// Stand-in for the Google Mobile Ads SDK's native ad, and c_2 the receiver of loaded native ads.
package e.f.b.a.a.c0;

public abstract class b_2 {
    public interface c_2 {
    }
}
