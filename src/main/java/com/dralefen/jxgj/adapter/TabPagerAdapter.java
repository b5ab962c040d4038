/*
 * Feeds a pager a fixed list of fragments with matching tab titles.
 */
package com.dralefen.jxgj.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

/**
 * Fragment pages with tab titles. A state adapter, so a new adapter with new fragments on the same
 * pager shows the new fragments rather than re-attaching the old ones.
 */
public class TabPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Indexed in parallel with fragments. It must be at least as long, or getPageTitle throws for
     * the later pages.
     */
    private String[] titles;
    private ArrayList<Fragment> fragments;

    public TabPagerAdapter(FragmentManager fm, String[] titles, ArrayList<Fragment> fragments) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count comes from fragments alone; titles has no say in how many tabs exist.
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
