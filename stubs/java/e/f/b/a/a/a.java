// Stand-in for the Google Mobile Ads SDK's ad error.
package e.f.b.a.a;

public class a {
    public final int a;
    public final String b;

    public a(int code, String message) {
        a = code;
        b = message;
    }

    @Override
    public String toString() {
        return "{ \"Code\": " + a + ", \"Message\": \"" + b + "\" }";
    }
}
