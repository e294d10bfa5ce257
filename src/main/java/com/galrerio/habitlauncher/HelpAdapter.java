/*
 * Builds one help page per entry of the help_titles string array, inflating the helppage layout
 * and filling its heading and text from the same position in help_titles and help_texts. The
 * inflated view is itself the key that ViewPager tracks, so isViewFromObject compares by identity
 * and destroyItem removes that same view from the container.
 */
package com.galrerio.habitlauncher;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

/**
 * The help pages: one heading and one short text for each screen of the app.
 */
public class HelpAdapter extends PagerAdapter {
    private Context mContext;
    private String[] titles;
    private String[] texts;

    /**
     * Both arrays are read once here. help_texts must be at least as long as help_titles, because
     * the page count comes from titles alone and instantiateItem indexes texts at every one of
     * those positions.
     */
    public HelpAdapter(Context context) {
        this.mContext = context;
        titles = context.getResources().getStringArray(R.array.help_titles);
        texts = context.getResources().getStringArray(R.array.help_texts);
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.helppage, container, false);
        ((TextView) view.findViewById(R.id.helptitle)).setText(titles[position]);
        ((TextView) view.findViewById(R.id.helptext)).setText(texts[position]);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
