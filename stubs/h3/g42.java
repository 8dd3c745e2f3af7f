// Stand-in for Google Mobile Ads' flag key (obfuscated as h3.g42), holding the flag's value b.
package h3;

public class g42<T> {
    public final T b;

    public g42(T value) {
        this.b = value;
    }
}
