// Stand-in for Google Mobile Ads' AdListener (obfuscated as g2.b_2): b() closed, c(code) failed, f() loaded.
package g2;

public class b_2 {
    public void b() {
    }

    public void c(int errorCode) {
    }

    public void f() {
    }
}
