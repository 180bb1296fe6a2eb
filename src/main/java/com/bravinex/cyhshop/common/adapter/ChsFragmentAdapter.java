/*
 * Serves a fixed list of fragments to a ViewPager as pages, reporting 0 pages for a null list.
 */
package com.bravinex.cyhshop.common.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class ChsFragmentAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;

    public ChsFragmentAdapter(@NonNull FragmentManager fm, int behavior, List<Fragment> fragments) {
        super(fm, behavior);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public long getItemId(int position) {
        // FragmentPagerAdapter uses this id to find a fragment it has already added. Basing the id
        // on the instance rather than the index means a new fragment at the same index is not
        // taken for the old one.
        return fragments.get(position).hashCode();
    }


    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

}
