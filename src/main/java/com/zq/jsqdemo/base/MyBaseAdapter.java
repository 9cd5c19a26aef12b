/*
 * Feeds a ViewPager from two parallel lists, one fragment and one title per page.
 */
package com.zq.jsqdemo.base;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager pages with their tab titles.
 */
public class MyBaseAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragmentList;
    private List<String> titleList;

    public MyBaseAdapter(FragmentManager fm, Context context, List<Fragment> fragmentList, List<String> titleList) {
        // With this behavior only the visible page reaches the resumed state; the other pages stay
        // at most started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragmentList = fragmentList;
        this.titleList = titleList;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titleList must be at least as long as fragmentList, since getCount uses the fragment
        // count; a shorter list throws IndexOutOfBoundsException here.
        return titleList.get(position);
    }
}
