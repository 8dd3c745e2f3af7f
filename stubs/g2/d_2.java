// Stand-in for Google Mobile Ads' AdRequest (obfuscated as g2.d_2) and its builder a_2, whose a is the
// request being built; d holds its test-device ids.
package g2;

import java.util.HashSet;
import java.util.Set;

public final class d_2 {
    public final Set<String> d = new HashSet<>();

    public static final class a_2 {
        public final d_2 a = new d_2();

        public d_2 b() {
            return a;
        }
    }
}
