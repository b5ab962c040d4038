/*
 * Feeds a ViewPager from a list of fragments that updateData can replace at runtime.
 * getItemPosition reports a fragment's new index, or POSITION_NONE so the pager rebuilds pages
 * that left the list. When the pager's cached fragment no longer matches the list, instantiateItem
 * and destroyItem add or remove fragments directly through the FragmentManager. Returning null
 * from saveState means no page state is saved.
 */
package com.dralefen.jxgj.adapter;

import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class DynamicFragmentAdapter extends FragmentStatePagerAdapter {

    private FragmentManager mFragmentManager;

    /**
     * Fragments passed in are copied into this list, so later changes to the caller's list do not
     * reach the pager until updateData is called.
     */
    private List<Fragment> mFragments = new ArrayList<>();

    public DynamicFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.mFragmentManager = fm;
        if (fragments == null) {
            return;
        }
        mFragments.addAll(fragments);
    }

    public void updateData(List<Fragment> fragments) {
        // A null list is ignored and keeps the current pages; an empty list clears them.
        if (fragments == null) {
            return;
        }
        mFragments.clear();
        mFragments.addAll(fragments);
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    /**
     * 每次更新完成ViewPager的内容后，会判断当前Fragment的位置是否发生了变化，
     * 从而调整它在ViewPager中的位置；
     * 当position为 POSITION_UNCHANGED（-1）时：保持原位，不刷新；
     * 当position为 POSITION_NONE （-2）时：刷新视图
     */
    @Override
    public int getItemPosition(Object object) {
        // Example: after updateData replaces [A, B, C] with [A, C], C reports 1, and B, no longer
        // in the list, gets POSITION_NONE and is destroyed.
        if (((Fragment) object).isAdded() && mFragments.contains(object)) {
            return mFragments.indexOf(object);
        } else {
            return POSITION_NONE;
        }
    }

    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        Fragment newFragment = mFragments.get(position);
        // super may return a fragment it cached for this position before the list changed. If that
        // is not the list's fragment, the list's fragment is added to the container at once so the
        // page shows current content.
        if (fragment == newFragment) {
            return fragment;
        } else {
            mFragmentManager.beginTransaction().add(container.getId(), newFragment).commitNowAllowingStateLoss();
            return newFragment;
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        Fragment fragment = (Fragment) object;
        if (mFragments.contains(fragment)) {
            super.destroyItem(container, position, fragment);
        } else {
            // A fragment dropped from the list is removed with an immediate transaction; fragments
            // still listed go through the base class.
            mFragmentManager.beginTransaction().remove(fragment).commitNowAllowingStateLoss();
        }
    }
}
