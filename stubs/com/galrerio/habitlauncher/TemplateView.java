/*
 * Stand-in for the native-ad template view that the app takes from outside: it shows no ad,
 * since the Mobile Ads stand-in serves none.
 */
package com.galrerio.habitlauncher;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class TemplateView extends FrameLayout {
    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(NativeTemplateStyle styles) {
    }

    /**
     * This is empty, whereas the real template view fills its views from the ad.
     */
    public void setNativeAd(UnifiedNativeAd nativeAd) {
    }
}
