/*
 * Shows the help pages in a swipeable pager with a fading page transition, and keeps the screen in
 * portrait while the activity is in the foreground. onCreate connects the adapter and the
 * transformer to the pager. onResume asks for portrait orientation, and onPause hands orientation
 * control back to the sensor.
 */
package com.galrerio.habitlauncher;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

public class HelpMain extends AppCompatActivity {
    ViewPager mViewPager;
    HelpAdapter mHelpAdapter;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);

        mViewPager = findViewById(R.id.helpviewpager);
        mHelpAdapter = new HelpAdapter(this);
        mViewPager.setPageTransformer(false, new FadePageTransformer());
        mViewPager.setAdapter(mHelpAdapter);


    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Replaces the default exit animation with a cross fade; this runs right after
        // super.onBackPressed has finished the activity, so it applies to that transition.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The portrait branch and the landscape branch both request portrait, so the screen is
        // locked to portrait whatever orientation the device was in on resume.
        if (this.getResources().getConfiguration().orientation ==
                Configuration.ORIENTATION_PORTRAIT) {
             setRequestedOrientation(
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        if (this.getResources().getConfiguration().orientation ==
                Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        setRequestedOrientation(
                ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
    }

    /**
     * Pages a full width or more from the centre are invisible, and the page at position 0 is
     * fully opaque and unshifted. For pages in between, translating by -width*position cancels the
     * pager's own scroll, so the page stays in place while it fades. At position 0.5, for example,
     * the page sits still with alpha 0.5.
     */
    public class FadePageTransformer implements ViewPager.PageTransformer{
        @Override
        public void transformPage(@NonNull View page, float position) {
            if (position <= -1 || position >= 1){
                page.setTranslationX(page.getWidth()*position);
                page.setAlpha(0);

            }
            else if(position == 0){
                page.setTranslationX(page.getWidth()*position);
                page.setAlpha(1);
            }
            else {
                page.setTranslationX(page.getWidth()* -position);
                page.setAlpha(1-Math.abs(position));
            }

        }
    }

}
