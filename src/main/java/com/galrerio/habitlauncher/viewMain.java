/*
 * Runs a full-screen screen that pages through a fixed list of quotes, each over a gradient image,
 * and shows an interstitial ad when the user backs out. onCreate starts the ad load first, then
 * builds the fifty-entry list, hands it to the fragment pager adapter, installs a crossfade page
 * transformer and jumps to a random page. The back handler depends on that early load: it shows
 * the ad only if loading has finished, and otherwise leaves with a fade. Immersive mode is
 * reapplied whenever the window regains focus and on every resume.
 */
package com.galrerio.habitlauncher;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class viewMain extends AppCompatActivity {
    private ViewPager mViewPager;
   private viewFragmentAdapter vadapter;
    ArrayList<viewItem> vlist;
 /**
  * Created and loaded once in onCreate and read again in onBackPressed, where the listener that
  * closes the activity is attached.
  */
 InterstitialAd mInterstitialAd;

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_main);

        // The ad starts loading as soon as the screen opens so it has time to finish before back
        // is pressed; loadAd is called only once, with no retry.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);



        // Entry order sets page order. Some images repeat, and one quote text appears twice; each
        // repeat is still its own page.
        vlist = new ArrayList<>();

        vlist.add(new viewItem(R.drawable.gradienta, "Pain is certain Suffering is optional"));
        vlist.add(new viewItem(R.drawable.gradientb, "Your work is to discover your world, and then with all your heart, give yourself to it"));
        vlist.add(new viewItem(R.drawable.gradiente, "In the confrontation between the stream and the rock, the stream always wins- not through strength, but through persistence"));
        vlist.add(new viewItem(R.drawable.gradientf, "No matter how hard the past, you can always begin againI"));
        vlist.add(new viewItem(R.drawable.gradientw, "If You Haven’t Found What You Want to do Yet, Keep Looking, Don’t Settle"));
        vlist.add(new viewItem(R.drawable.gradientx, "Life is like riding a bicycle. To keep your balance you must keep moving"));
        vlist.add(new viewItem(R.drawable.gradienty, "Insanity: doing the same thing over and over again and expecting different results"));
        vlist.add(new viewItem(R.drawable.gradientz, "No problem can be solved from the same level of consciousness that created it"));
        vlist.add(new viewItem(R.drawable.gradient1, "The important thing is not to stop questioning. Curiosity has its own reason for existing"));
        vlist.add(new viewItem(R.drawable.gradient2, "Anyone who has never made a mistake has never tried anything new"));
        vlist.add(new viewItem(R.drawable.gradient3, "In the middle of difficulty lies opportunity"));
        vlist.add(new viewItem(R.drawable.gradient4, "Education is what remains after one has forgotten what one has learned in school"));
        vlist.add(new viewItem(R.drawable.gradient5, "We must build dikes of courage to hold back the flood of fear"));
        vlist.add(new viewItem(R.drawable.gradientt, "People who are Crazy Enough to Think That They Can Change the World, Are The Ones Who Do"));
        vlist.add(new viewItem(R.drawable.gradientu, "If You Really Look Closely, Most Overnight Successes Took a Long Time"));
        vlist.add(new viewItem(R.drawable.gradients, "In the middle of chaos lies opportunity"));
        vlist.add(new viewItem(R.drawable.gradiente, "I learned that courage was not the absence of fear, but the triumph over it"));
        vlist.add(new viewItem(R.drawable.gradienth, "You can, you should, and if you’re brave enough to start, you will"));
        vlist.add(new viewItem(R.drawable.gradientj, "Your opinion of me doesn’t define who I am"));
        vlist.add(new viewItem(R.drawable.gradient8, "Everything will be okay in the end. If it’s not okay, it’s not the end"));
        vlist.add(new viewItem(R.drawable.gradient9, "A mistake is only an error, it becomes a mistake when you fail to correct it"));
        vlist.add(new viewItem(R.drawable.gradient10, "There are no problems, only solutions"));
        vlist.add(new viewItem(R.drawable.gradientj, "No one saves us but ourselves. No one can and no one may. We ourselves must walk the path."));
        vlist.add(new viewItem(R.drawable.gradientk, "What you think, you become. What you feel, you attract. What you imagine, you create"));
        vlist.add(new viewItem(R.drawable.gradientl, "Every morning we are born again. What we do today is what matters most"));
        vlist.add(new viewItem(R.drawable.gradientm, "Always be thankful for what you have, many community have nothing"));
        vlist.add(new viewItem(R.drawable.gradientn, "Drop by drop is the water pot filed. Likewise, the wise man, gathering it little by little, fills himself with good"));
        vlist.add(new viewItem(R.drawable.gradiento, "You are the architect of your own life. Take responsibility for who you are and what you have"));
        vlist.add(new viewItem(R.drawable.gradient13, "The best thing about the future is that it comes one day at a time"));
        vlist.add(new viewItem(R.drawable.gradient14, "Every man's happiness is his own responsibility"));
        vlist.add(new viewItem(R.drawable.gradient15, "Knowing is not enough, we must apply. Willing is not enough, we must do. "));
        vlist.add(new viewItem(R.drawable.gradient16, "Showing off is the fool's idea of glory"));
        vlist.add(new viewItem(R.drawable.gradient11, "Whatever you are, be a good one"));
        vlist.add(new viewItem(R.drawable.gradient12, "I am a slow walker, but I never walk back"));
        vlist.add(new viewItem(R.drawable.gradient6, "If I cannot do great things, I can do small things in a great way"));
        vlist.add(new viewItem(R.drawable.gradient7, "Reality leaves a lot to the imagination"));
        vlist.add(new viewItem(R.drawable.gradientc, "Empty your cup so that it may be filled; become devoid to gain totality"));
        vlist.add(new viewItem(R.drawable.gradientf, "Adapt what is useful, reject what is useless, and add what is specifically your own"));
        vlist.add(new viewItem(R.drawable.gradientw, "Simplicity is the key to brilliance"));
        vlist.add(new viewItem(R.drawable.gradientg, "The mind is everything. What you think you become"));
        vlist.add(new viewItem(R.drawable.gradienth, "Be grateful. Act with love. Check your motives. Watch your attitude. Forgive"));
        vlist.add(new viewItem(R.drawable.gradienti, "Do not learn how to react. Learn how to respond"));
        vlist.add(new viewItem(R.drawable.gradient17, "Adapt what is useful, reject what is useless, and add what is specifically your own"));
        vlist.add(new viewItem(R.drawable.gradient18, "If you spend too much time thinking about a thing, you'll never get it done"));
        vlist.add(new viewItem(R.drawable.gradient19, "Knowledge will give you power, but character respect"));
        vlist.add(new viewItem(R.drawable.gradient20, "If you don’t want to slip up tomorrow, speak the truth today"));
        vlist.add(new viewItem(R.drawable.gradient21, "Obey the principles without being bound by them"));
        vlist.add(new viewItem(R.drawable.gradient22, "It’s not what you give, it’s the way you give it"));
        vlist.add(new viewItem(R.drawable.gradientk, "Do it because it’s in your heart, not because you want something in return"));
        vlist.add(new viewItem(R.drawable.gradientm, "Create a life that feels good on the inside not one that just looks good on the outside"));



        mViewPager = findViewById(R.id.viewpager);
        // The adapter keeps this same list reference and reads its size for the page count, so the
        // list is fully built before this line.
        vadapter = new viewFragmentAdapter (getSupportFragmentManager(), vlist);
        // Passing false keeps pages drawn in their normal order; the transformer runs on every
        // visible page on each scroll frame.
        mViewPager.setPageTransformer(false, new FadePageTransformer());
        mViewPager.setAdapter(vadapter);
        // Start on a random quote
        mViewPager.setCurrentItem((int)(Math.random() * vlist.size()));


    }

    /**
     * Makes pages crossfade in place instead of sliding. ViewPager already offsets each page by
     * its position, so for pages between -1 and 1 the code shifts them back by the same amount
     * while fading alpha. For example, a page at position 0.25 gets translationX of -0.25 widths
     * and alpha 0.75, and its neighbour at -0.75 gets +0.75 widths and alpha 0.25.
     */
    public class FadePageTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View view, float position) {

            // Pages a full width or more away are fully transparent, and they are moved further
            // out by width times position.
            if (position <= -1.0F || position >= 1.0F) {
                view.setTranslationX(view.getWidth() * position);
                view.setAlpha(0.0F);
            } else if (position == 0.0F) {
                view.setTranslationX(view.getWidth() * position);
                view.setAlpha(1.0F);
            } else {

                view.setTranslationX(view.getWidth() * -position);
                view.setAlpha(1.0F - Math.abs(position));
            }
        }
    }

    @Override
    protected void onResume() {

        // The focus handler is called with true to reuse its flag setup and restore the immersive
        // flags, which may be cleared while the activity is away.
        super.onResume();
        onWindowFocusChanged(true);

    }


/**
 * If the ad has loaded, back shows it instead of leaving, and the activity finishes only when the
 * ad is closed. If the ad is not ready, fade animations are requested and default back handling
 * closes the activity.
 */
@Override
public void onBackPressed()
{
    if (mInterstitialAd.isLoaded()) {
        mInterstitialAd.show();
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // Inside the anonymous listener, this refers to the AdListener, so the outer
                // activity is named explicitly.
                viewMain.this.finish();
            }
        });

    } else {
        overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
        super.onBackPressed();
    }
    }

   /**
    * When the window gains focus, it hides the status and navigation bars and lets layout extend
    * under them. The sticky flag makes bars that the user swipes into view hide again by
    * themselves. The flags are set only when focus arrives, so they are restored after a dialog or
    * the ad gives focus back.
    */
   @Override
   public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            |View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            |View.SYSTEM_UI_FLAG_FULLSCREEN
            |View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            |View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            |View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }

}
