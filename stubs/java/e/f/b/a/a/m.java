// Stand-in for the Google Mobile Ads SDK's load error.
package e.f.b.a.a;

public class m extends a {
    public m(int code, String message) {
        super(code, message);
    }
}
