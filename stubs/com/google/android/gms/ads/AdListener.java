/*
 * Stand-in for the Mobile Ads SDK, which no registry here serves: same names as the app calls,
 * serving no ad.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
