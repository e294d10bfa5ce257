/*
 * Adapts the quote list to a ViewPager by building a new page fragment for each position when the
 * pager asks for one. Each item's text and image ID are copied into the fragment's arguments, so
 * the page can be rebuilt when the pager restores fragment state.
 */
package com.galrerio.habitlauncher;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

public class viewFragmentAdapter extends FragmentStatePagerAdapter {
    private ArrayList<viewItem> vlist;

    public viewFragmentAdapter(FragmentManager fm, ArrayList<viewItem> list) {
        super(fm);
        this.vlist = list;
    }

    @Override
    public Fragment getItem(int position) {

        // The pager passes positions from zero to getCount() minus one, so this index is always
        // inside the list.
        viewItem vitem = vlist.get(position);
        viewFragment fragment = new viewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("text", vitem.getViewtext());
        bundle.putInt("image", vitem.getImage());
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return vlist.size();
    }


}
