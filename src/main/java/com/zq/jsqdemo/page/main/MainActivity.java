/*
 * Builds a two-page screen. Two fragments and two matching string titles feed a ViewPager through
 * MyBaseAdapter, and a TabLayout mirrors that pager. Each tab gets a custom text view whose colour
 * marks the selected page, and the settings icon opens SettingActivity. fragmentList and listTitle
 * are read by the same index, so they must stay the same length and in the same order.
 */
package com.zq.jsqdemo.page.main;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.zq.jsqdemo.R;
import com.zq.jsqdemo.base.BaseActivity;
import com.zq.jsqdemo.base.MyBaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.img_set)
    ImageView imgSet;
    /**
     * Entry i here and entry i of listTitle together make page i and tab i.
     */
    List<Fragment> fragmentList = new ArrayList<>();
    List<String> listTitle = new ArrayList<>();
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @Override
    public void initView() {
        setNeedBackGesture(false);
        fragmentList.add(new Mian1Fragment());
        fragmentList.add(new Mian2Fragment());
        listTitle.add(getResources().getString(R.string.zaixianjishixunlian));
        listTitle.add(getResources().getString(R.string.xunlian));
        viewpager.setAdapter(new MyBaseAdapter(getSupportFragmentManager(), this, fragmentList, listTitle));
        // setupWithViewPager creates one tab per adapter page, so this must run before
        // setupTabViews, which walks getTabCount and getTabAt(i).
        tablayout.setupWithViewPager(viewpager);
        // A limit of 1 keeps one neighbour on each side alive, so with two pages both fragments
        // stay created while swiping.
        viewpager.setOffscreenPageLimit(1);
        setupTabViews();
        // The listener is added only after setupTabViews, so it never runs on a tab without a
        // custom view. The first colours come from setupTabViews, not from a callback.
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setStatus(tab);
            }

            // Nothing is needed here, because setStatus on the newly selected tab repaints every
            // tab, including the one being left.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                setStatus(tab);
            }
        });
    }

    /**
     * Colours the tab at tab's position black3 and all others black4. Every tab must already have
     * a custom view from setupTabViews, or getCustomView() returns null.
     */
    private void setStatus(TabLayout.Tab tab) {
        // Example: with two tabs and tab at position 1, tab 0 turns black4 and tab 1 turns black3.
        for (int i = 0; i < tablayout.getTabCount(); i++) {
            if (i == tab.getPosition()) {
                TextView mTextView =tablayout.getTabAt(i).getCustomView().findViewById(R.id.tv);//获取自定义布局文件id
                mTextView.setTextColor(getResources().getColor(R.color.black3));
            } else {
                TextView mTextView =tablayout.getTabAt(i).getCustomView().findViewById(R.id.tv);//获取自定义布局文件id
                mTextView.setTextColor(getResources().getColor(R.color.black4));
            }
        }
    }

    /**
     * Inflates one tablayout_item per tab, with its text taken from listTitle by index, then
     * paints tab 0 as the selected one. The two loops use getTabCount and listTitle.size as
     * bounds, and both are 2 here. Inflating with a null parent drops any layout params set on the
     * item's root.
     */
    private void setupTabViews() {
        for (int i = 0; i < tablayout.getTabCount(); i++) {
            //给每一个tab设置view
            View view= LayoutInflater.from(this).inflate(R.layout.tablayout_item,null);
            TextView mTextView = view.findViewById(R.id.tv);//获取自定义布局文件id
            mTextView.setText(listTitle.get(i));
            tablayout.getTabAt(i).setCustomView(view);
        }
        // Assumes at least one tab exists; tab 0 starts black3 to match the pager's first page.
        TextView mTextView =tablayout.getTabAt(0).getCustomView().findViewById(R.id.tv);//获取自定义布局文件id
        mTextView.setTextColor(getResources().getColor(R.color.black3));
        // Starts at 1 so that tab 0 keeps black3.
        for (int i = 1; i < listTitle.size(); i++) {
            TextView mTextView1 =tablayout.getTabAt(i).getCustomView().findViewById(R.id.tv);//获取自定义布局文件id
            mTextView1.setTextColor(getResources().getColor(R.color.black4));
        }
    }

    @Override
    public int layoutId() {
        return R.layout.activity_main;
    }


    @OnClick(R.id.img_set)
    public void onViewClicked() {
        Intent intent=new Intent(MainActivity.this, SettingActivity.class);
        startActivity(intent);
    }

}
