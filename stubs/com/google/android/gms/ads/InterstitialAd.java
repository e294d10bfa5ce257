/*
 * Stand-in for the Mobile Ads SDK, which no registry here serves: same names as the app calls,
 * serving no ad.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
    }

    /** No ad is ever served, so none is ever loaded. */
    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }

    /**
     * The listener is ignored, so onAdClosed is never called, unlike the SDK after a shown ad
     * closes.
     */
    public void setAdListener(AdListener listener) {
    }
}
