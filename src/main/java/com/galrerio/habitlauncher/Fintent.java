/*
 * Shows one note's title, description and goal, handed in as intent extras, then loads a native ad
 * into a template view. The extra keys "ftitle", "fdescr" and "fgoals" must match the ones
 * Firemain puts when it opens this screen. The ad appears only once the loader's callback delivers
 * one.
 */
package com.galrerio.habitlauncher;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class Fintent extends AppCompatActivity {


    TextView ftitle, fdesc, fgoal;
    String title, desc;
    int goal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fintent);

        ftitle = findViewById(R.id.fintitle);
        fdesc = findViewById(R.id.findesc);
        fgoal = findViewById(R.id.fingoal);

        // With no extras, title and desc stay null and goal stays 0, so the goal line reads "Goal:
        // 0 days".
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            title = bundle.getString("ftitle");
            desc = bundle.getString("fdescr");
            // A missing "fgoals" key also yields 0.
            goal = bundle.getInt("fgoals");
        }

        ftitle.setText(title);
        fdesc.setText(desc);
        fgoal.setText("Goal: " + goal + " days");

        MobileAds.initialize(this,"ca-app-pub-0000000000000000~0000000000");
        // The loader is built against this activity, and its callback fills the template view
        // found in this layout.
        AdLoader adLoader = new AdLoader.Builder(Fintent.this,"ca-app-pub-0000000000000000/0000000000")
                .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {

                        NativeTemplateStyle styles = new
                                NativeTemplateStyle.Builder().build();

                        TemplateView template = findViewById(R.id.adview);
                        // The template is made visible only here, after an ad has actually loaded.
                        template.setVisibility(View.VISIBLE);
                        template.setStyles(styles);
                        template.setNativeAd(unifiedNativeAd);
                    }
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());

    }
}
