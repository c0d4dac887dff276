// Stand-in for the Google Mobile Ads SDK's built ad request.
package e.f.b.a.e.a;

import java.util.ArrayList;
import java.util.List;

public class m1 {
    public final List<String> a;

    public m1(l1 builder) {
        a = new ArrayList<>(builder.d);
    }
}
