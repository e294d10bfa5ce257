/*
 * Stand-in for the Mobile Ads SDK, which no registry here serves: same names as the app calls,
 * serving no ad.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /**
     * This does nothing, whereas the SDK's initialize starts the ads SDK.
     */
    public static void initialize(Context context, String appId) {
    }
}
