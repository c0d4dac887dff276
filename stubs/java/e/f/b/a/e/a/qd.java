// Stand-in for the Google Mobile Ads SDK's mediation adapter creator.
package e.f.b.a.e.a;

public class qd {
}
