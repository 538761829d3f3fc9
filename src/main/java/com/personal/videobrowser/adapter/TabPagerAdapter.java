/*
 * Feeds a ViewPager from a fragment list given at construction, with page titles read by index
 * from a parallel array. The page count comes from the list alone, so titles needs at least as
 * many entries as fragments, or getPageTitle goes out of bounds.
 */
package com.personal.videobrowser.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.List;

public class TabPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments = Collections.emptyList();
    private String[] titles;

    public TabPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getItemPosition(Object object) {
        // A fragment no longer in the list reports POSITION_NONE, so the pager drops it after
        // notifyDataSetChanged. The others report their current index, for example 2 for the third
        // fragment.
        int index=fragments.indexOf(object);
        return index < 0 ?POSITION_NONE:index;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
