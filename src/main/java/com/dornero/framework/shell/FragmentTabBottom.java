/*
 * Inflates the bottom-tab layout and stores it with setLayout before the parent's tab and pager
 * setup reads it. It returns that same inflated view.
 */
package com.dornero.framework.shell;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dornero.framework.R;

/**
 *
 * 底部Tablayout
 *
 */

public class FragmentTabBottom extends FragmentFreeTab {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tab_bottom, container, false);
        setLayout(view);
        super.onCreateView(inflater, container, savedInstanceState);
        return this.getLayout();
    }
}
