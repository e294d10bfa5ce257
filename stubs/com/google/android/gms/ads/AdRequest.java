/*
 * Stand-in for the Mobile Ads SDK, which no registry here serves: same names as the app calls,
 * serving no ad.
 */
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
