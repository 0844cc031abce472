/*
 * A dialog fragment that builds a tabbed pager from the host activity's intent. The "fragments"
 * extra lists fragment class names that become pages, and the "keywords" extra lists the tab
 * labels. onCreateView runs this setup on the view returned by getLayout, which subclasses must
 * set before calling up. Tabs and pages are matched only by position, so both lists need the same
 * order and length. The static loadFragment turns a class name into a new instance through
 * reflection, or returns null.
 */
package com.dornero.framework.shell;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dornero.framework.DialogFragment;
import com.dornero.framework.R;

import java.util.ArrayList;
import java.util.List;

public class FragmentFreeTab extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // getLayout must already hold a view that contains tabLayout and viewpage; the tab
        // subclasses set it before calling this method.
        initTabPage((TabLayout) getLayout().findViewById(R.id.tabLayout));
        return this.getLayout();
    }

    /**
     * 初始化分页
     */
    public void initPage(List<String> fragments) {
        ViewPager viewpage = getLayout().findViewById(R.id.viewpage);
        final List<Fragment> fms = new ArrayList<>();
        for (String f : fragments) {
            Fragment fragment = loadFragment(f);
            // A name that fails to load becomes an empty Fragment, so page positions stay aligned
            // with the tab labels.
            fms.add(null != fragment ? fragment : new Fragment());
        }
        // The child fragment manager ties the pages to this fragment.
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the visible page and leaves the
        // others started.
        viewpage.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return fms.get(position);
            }


            @Override
            public int getCount() {
                return fms.size();
            }
        });
    }

    /**
     * 初始化分页和Tab
     */
    private void initTabPage(TabLayout tabLayout) {
        Intent intent = getActivity().getIntent();
        // Both extras are required: a missing list comes back as null, and the for-each loops
        // throw on it.
        initPage(intent.getStringArrayListExtra("fragments"));
        initTab(tabLayout, intent.getStringArrayListExtra("keywords"));
        // Tabs and pages turn together.
        ViewPager viewpage = getLayout().findViewById(R.id.viewpage);
        // Each listener pushes one side's selection to the other. Example: swiping to page 2
        // selects tab 2, and tapping tab 0 moves the pager to page 0.
        viewpage.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewpage));
    }

    /**
     * 初始化Tab
     */
    public void initTab(TabLayout tabLayout, List<String> keywords) {
        for (String k : keywords) {
            tabLayout.addTab(tabLayout.newTab().setText(k));
        }
    }

    /**
     * 初始化tablayout属性
     */
    private void config(TabLayout tabLayout) {
        Intent intent = getActivity().getIntent();
        tabLayout.setTabMode(intent.getIntExtra("tabMode", TabLayout.MODE_FIXED));
        int[] textColors = intent.getIntArrayExtra("tabTextColor");
        // tabTextColor must hold at least two ints, the normal colour first and the selected
        // colour second.
        tabLayout.setTabTextColors(textColors[0], textColors[1]);
        // A value of -1 is read as "no colour given", and the code then falls back to the drawable
        // id in selectedTabIndicator, which defaults to 0.
        int selectedTabIndicatorColor = intent.getIntExtra("selectedTabIndicatorColor", -1);
        if (-1 != selectedTabIndicatorColor) {
            tabLayout.setSelectedTabIndicatorColor(selectedTabIndicatorColor);
        } else {
            tabLayout.setSelectedTabIndicator(intent.getIntExtra("selectedTabIndicator", 0));
        }
    }

    /**
     * 装载fragment 根据Fragment name
     */
    public final static Fragment loadFragment(String fragmentName) {
        // A null name returns null at once. Lookup, access and instantiation failures are printed
        // and also end in null. Example: the name of a class that is not a Fragment passes forName
        // but fails the check below and returns null.
        if (null != fragmentName) {
            try {
                Class<?> fragmentClass = Class.forName(fragmentName);
                if (Fragment.class.isAssignableFrom(fragmentClass)) {
                    // newInstance needs an accessible no-argument constructor.
                    return (Fragment) fragmentClass.newInstance();
                }
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (java.lang.InstantiationException e) { // Fragment.InstantiationException is inherited under the simple name
                e.printStackTrace();
            }
        }
        return null;
    }
}
