package app.measurement.bridge;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * How binder arguments are written: an interface as its binder (null stays null), a parcelable
 * behind an int that is 1 when it is present and 0 for null, a boolean as an int 1 or 0.
 */
public class ParcelUtils {
  public static void writeStrongInterface(Parcel parcel, IInterface value) {
    // A null interface is written as a null binder, which the reader gets back as null.
    parcel.writeStrongBinder(value == null ? null : value.asBinder());
  }

  public static void writeParcelable(Parcel parcel, Parcelable value) {
    if (value == null) {
      // The 0/1 marker must be read first, as readParcelable does, or the fields after it are
      // misread.
      parcel.writeInt(0);
    } else {
      parcel.writeInt(1);
      // Flags 0: the value is written as an argument, not as a return value.
      value.writeToParcel(parcel, 0);
    }
  }

  public static <T> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
    // Any nonzero marker counts as present; 0 gives null without calling the creator.
    return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
  }

  public static void writeBoolean(Parcel parcel, boolean value) {
    parcel.writeInt(value ? 1 : 0);
  }
}
