package safeparcel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads the safe-parcel layout: an object header, then fields. Each header int has the field id in
 * its low 16 bits and the size in its high 16 bits, where 0xffff means that the size follows as an
 * int. An object header has the id 0x4f45 and the object's size.
 */
public final class SafeParcelReader
{
    public static final int OBJECT_HEADER = 0x4f45;

    /** A parcel that does not hold what its headers say. */
    public static class ParseException extends RuntimeException
    {
        public ParseException(String message)
        {
            super(message);
        }
    }

    public static int readSize(Parcel parcel, int header)
    {
        // For example, header 0x00080002 is field 2 of size 8, while 0xffff0002 takes the size
        // from the next int. The >>> keeps the top bit from sign-extending.
        return (header & 0xffff0000) != 0xffff0000 ? header >>> 16 : parcel.readInt();
    }

    /** Reads the object header; returns the position where the object ends. */
    public static int readHeader(Parcel parcel)
    {
        int header = parcel.readInt();
        int size = readSize(parcel, header);
        // Start is taken after any extended size int, so that int is not counted in the object's
        // size.
        int start = parcel.dataPosition();
        if ((header & 0xffff) != OBJECT_HEADER)
        {
            throw new ParseException("Expected object header, got 0x" + Integer.toHexString(header));
        }
        int end = start + size;
        // end < start catches int overflow from a negative or very large size.
        if (end < start || end > parcel.dataSize())
        {
            throw new ParseException("Size read is invalid start=" + start + " end=" + end);
        }
        return end;
    }

    public static void skipField(Parcel parcel, int header)
    {
        int size = readSize(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    /** Reads a field holding a parcelable; null for a field of size 0. */
    public static <T extends Parcelable> T readParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator)
    {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        // A size-0 field reads nothing further, so the position is left at start.
        if (size == 0)
        {
            return null;
        }
        T value = creator.createFromParcel(parcel);
        // The reader jumps to the field's end whatever the creator consumed, so the next header is
        // read at the right place.
        parcel.setDataPosition(start + size);
        return value;
    }

    public static void ensureAtEnd(Parcel parcel, int end)
    {
        if (parcel.dataPosition() != end)
        {
            throw new ParseException("Overread allowed size end=" + end);
        }
    }
}
