/*
 * Holds a new array with the first length bytes of the source.
 */
package app.ads.internal;

public final class ByteArrayCopy
{
    public final byte bytes[];

    public ByteArrayCopy(byte source[], int length)
    {
        bytes = new byte[length];
        System.arraycopy(source, 0, bytes, 0, length);
    }
}
