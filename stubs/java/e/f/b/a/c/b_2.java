// Stand-in for the Google Mobile Ads SDK's object wrapper, handing an object to the remote side.
package e.f.b.a.c;

public class b_2<T> {
    public final T a;

    public b_2(T object) {
        a = object;
    }
}
