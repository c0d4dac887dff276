// Stand-in for the Google Mobile Ads SDK's initialisation listener.
package e.f.b.a.a.y;

public interface c_2 {
    void a(b_2 status);
}
