/*
 * Rebuilds a zzaqj from a parcel. The header tells where the object's fields end, and the reader
 * walks the fields up to that point. It keeps only the ParcelFileDescriptor from field 2 and skips
 * every other field. It then checks that it stopped exactly at the end.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;

import com.google.android.gms.internal.ads.zzaqj;

public final class ParcelableWrapperCreator
    implements android.os.Parcelable.Creator
{
    @Override
    public final Object[] newArray(int i)
    {
        return new zzaqj[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        int end = safeparcel.SafeParcelReader.readHeader(parcel);
        ParcelFileDescriptor parcelfiledescriptor = null;
        while (parcel.dataPosition() < end) 
        {
            int header = parcel.readInt();
            // Field 2 holds the file descriptor; every other field is skipped.
            if ((header & 0xffff) != 2)
            {
                safeparcel.SafeParcelReader.skipField(parcel, header);
            } else
            {
                // If field 2 appears more than once, the last one read wins. If it never appears,
                // the zzaqj gets null.
                parcelfiledescriptor = safeparcel.SafeParcelReader.readParcelable(parcel, header, ParcelFileDescriptor.CREATOR);
            }
        }
        safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzaqj(parcelfiledescriptor);
    }
}
