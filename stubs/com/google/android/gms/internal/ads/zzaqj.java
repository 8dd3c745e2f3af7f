// Stand-in for Play services' parcelable file-descriptor wrapper (zzaqj): holds the descriptor read.
package com.google.android.gms.internal.ads;

import android.os.ParcelFileDescriptor;

public class zzaqj {
    public final ParcelFileDescriptor a;

    public zzaqj(ParcelFileDescriptor descriptor) {
        this.a = descriptor;
    }
}
