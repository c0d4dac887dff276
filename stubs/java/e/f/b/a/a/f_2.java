// Stand-in for the Google Mobile Ads SDK's ad request and its builder.
package e.f.b.a.a;

public class f_2 {
    public f_2(a builder) {
    }

    public static class a {
    }
}
