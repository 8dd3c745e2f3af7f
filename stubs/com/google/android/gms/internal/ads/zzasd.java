// Stand-in for Play services' ad app event parcelable (zzasd): an app event's name and data.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

public class zzasd implements Parcelable {
    public final String name;
    public final String data;

    public zzasd(String name, String data) {
        this.name = name;
        this.data = data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
