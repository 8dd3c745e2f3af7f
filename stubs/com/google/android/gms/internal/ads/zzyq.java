// Stand-in for Google Mobile Ads' parcelable request configuration (zzyq).
package com.google.android.gms.internal.ads;

import g2.j_2;

public class zzyq {
    public final int a;
    public final int b;

    public zzyq(j_2 configuration) {
        this.a = configuration.a;
        this.b = configuration.b;
    }
}
