/*
 * Stand-in for the Mobile Ads SDK, which no registry here serves: same names as the app calls,
 * serving no ad.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This is empty, whereas the SDK's AdView requests and shows a banner.
     */
    public void loadAd(AdRequest request) {
    }
}
