// Stand-in for the Google Mobile Ads SDK's client registry: j the instance, b its client builder.
package e.f.b.a.e.a;

public class vu2 {
    public static final vu2 j = new vu2();
    public final tu2 b = new tu2();
}
