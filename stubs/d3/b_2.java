// Stand-in for Play services' ObjectWrapper (obfuscated as d3.b_2): wraps one value.
package d3;

public class b_2<T> {
    public final T a;

    public b_2(T value) {
        this.a = value;
    }
}
