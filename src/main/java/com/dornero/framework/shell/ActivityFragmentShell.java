/*
 * Hosts one fragment in the activity_fragment_shell layout and asks ToobarUtils for a light status
 * bar. The "fragment" intent extra holds a fragment class name: onCreate builds that fragment
 * through loadFragment and adds it with displayFragment, and onNewIntent does the same only when a
 * different, non-empty class name arrives.
 */
package com.dornero.framework.shell;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.dornero.framework.R;
import com.dornero.framework.util.ToobarUtils;

/**
 * 底层activity 容器，最基本的容器，只是用来加载fragment
 */
public class ActivityFragmentShell extends ActivityFragmentStruct {
    public final static String FRAGMENT = "fragment";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_shell);
        ToobarUtils.setLightStatusBar(this,true);
        displayFragment(loadFragment(getIntent().getStringExtra(FRAGMENT)));
    }

    public void displayFragment(Fragment fragment) {
        this.fragment = fragment;
        if (this.fragment != null) {
            // The tag is the class name. add puts the fragment on top of any fragment already in
            // constraintShell rather than replacing it. commitAllowingStateLoss lets the add go
            // through even after state is saved, but the add may be lost on restore.
            getSupportFragmentManager().beginTransaction().add(R.id.constraintShell, this.fragment, this.fragment.getClass().getName()).commitAllowingStateLoss();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        String frag = intent.getStringExtra(FRAGMENT);
        // An empty name, or a name equal to the current fragment's class, is skipped, so sending
        // the same extra again to this activity adds no second copy.
        if (!TextUtils.isEmpty(frag) && (fragment == null || !fragment.getClass().getName().equals(frag))) {
            displayFragment(loadFragment(intent.getStringExtra(FRAGMENT)));
        }
        super.onNewIntent(intent);
    }
}
