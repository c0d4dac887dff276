// Stand-in for the Google Mobile Ads SDK's precondition checks.
package e.f.b.a.b.k;

public class j {
    public static <T> T f(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}
