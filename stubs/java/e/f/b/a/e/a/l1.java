// Stand-in for the Google Mobile Ads SDK's ad request builder; d holds the test device ids.
package e.f.b.a.e.a;

import java.util.ArrayList;
import java.util.List;

public class l1 {
    public final List<String> d = new ArrayList<>();
}
