// Stand-in for Audience Network's AudienceNetworkAds: initialization only records that it ran.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    public static boolean initialized;

    public static void initialize(Context context) {
        // Only sets a flag; the real call starts the Audience Network SDK.
        initialized = true;
    }
}
