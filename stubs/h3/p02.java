// Stand-in for Google Mobile Ads' client factory (obfuscated as h3.p02).
package h3;

public class p02 {
}
