// Stand-in for Play services' measurement initialization parameters (zzv): the values, written to a
// parcel in constructor order.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class zzv implements Parcelable {
    public final long sdkVersion;
    public final long mergedVersion;
    public final boolean useLocalVersion;
    public final String platform;
    public final String packageName;
    public final String appInstanceId;
    public final Bundle metadata;

    public zzv(long sdkVersion, long mergedVersion, boolean useLocalVersion, String platform,
               String packageName, String appInstanceId, Bundle metadata) {
        this.sdkVersion = sdkVersion;
        this.mergedVersion = mergedVersion;
        this.useLocalVersion = useLocalVersion;
        this.platform = platform;
        this.packageName = packageName;
        this.appInstanceId = appInstanceId;
        this.metadata = metadata;
    }

    /**
     * Fields go out one after another with no SafeParcelable header or field ids, unlike Play
     * services' own parcelables.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(sdkVersion);
        dest.writeLong(mergedVersion);
        dest.writeInt(useLocalVersion ? 1 : 0);
        dest.writeString(platform);
        dest.writeString(packageName);
        dest.writeString(appInstanceId);
        dest.writeBundle(metadata);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
