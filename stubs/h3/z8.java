// Stand-in for Google Mobile Ads' mediation adapter creator (obfuscated as h3.z8).
package h3;

public class z8 {
}
