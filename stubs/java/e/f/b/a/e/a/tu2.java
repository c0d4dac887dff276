// Stand-in for the Google Mobile Ads SDK's client builder.
package e.f.b.a.e.a;

public class tu2 {
}
