// Stand-in for the Google Mobile Ads SDK's initialisation status.
package e.f.b.a.a.y;

public class b_2 {
}
