/*
 * Hosts one fragment under a toolbar whose title, subtitle, right-hand action and colours come
 * from the intent extras keyed by the constants below. onCreate adds the fragment named by the
 * "fragment" extra and then calls deployStyle, which reads the extras, picks light or white-text
 * styling from the background colour and may hand toolbar clicks to the fragment. onNewIntent
 * swaps the fragment under the same name check as the plain shell.
 */
package com.dornero.framework.shell;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.dornero.framework.R;
import com.dornero.framework.util.ToobarUtils;

/**
 * 非底层activity容器，带透明状态栏和右侧菜单
 */
public class ActivityFragmentVest extends ActivityFragmentStruct implements View.OnClickListener {
    public final static String TITLE = "title";
    public final static String KEYWORD = "keyword";
    public final static String FRAGMENT = "fragment";
    public final static String BACKGROUND_COLOR = "backgroundColor";
    public final static String BACKGROUND_DRAWABLE = "backgroundDrawable";
    public final static String FITS_SYSTEMW_WINDOWS = "fitsSystemWindows";
    public final static String RIGHT = "right";
    public final static String RIGHT_DRAWABLE_LEFT_ICON = "rightDrawableLeftIcon";
    public final static String RIGHT_DRAWABLE_TOP_ICON = "rightDrawableTopIcon";
    public final static String RIGHT_DRAWABLE_RIGHT_ICON = "rightDrawableRightIcon";
    public final static String RIGHT_DRAWABLE_BOTTOM_ICON = "rightDrawableBottomIcon";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_vest);
        // The fragment must be set before deployStyle runs; otherwise the listener hand-off at the
        // end of deployStyle sees null and keeps the activity's own title handling.
        displayFragment(loadFragment(getIntent().getStringExtra(FRAGMENT)));
        deployStyle();
    }

    /**
     * 部署样式
     */
    private void deployStyle() {
        int white = ContextCompat.getColor(this, android.R.color.white);
        int transparent = ContextCompat.getColor(this, android.R.color.transparent);
        // The background colour defaults to transparent, which is not equal to white, so with no
        // extra setLightStatusBar receives false and the white-text branch below runs.
        int bgColor = getIntent().getIntExtra(BACKGROUND_COLOR, transparent);
        int backgroundDrawable = getIntent().getIntExtra(BACKGROUND_DRAWABLE, 0);
        ToobarUtils.setLightStatusBar(this, white == bgColor);
        // This takes the first child of the content frame, which is the root of the layout set by
        // setContentView in onCreate, so deployStyle must run after that call.
        View root = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        root.setFitsSystemWindows(getIntent().getBooleanExtra(FITS_SYSTEMW_WINDOWS, false));
        // A drawable id above 0 paints the root with the drawable and gives the colour only to the
        // toolbar. Otherwise the colour fills the whole root. Example: drawable 0 with colour red
        // gives a red root and a toolbar left as the layout defines it.
        if (backgroundDrawable > 0) {
            root.setBackground(ContextCompat.getDrawable(this, backgroundDrawable));
            findViewById(R.id.toobar).setBackgroundColor(bgColor);
        } else {
            root.setBackgroundColor(bgColor);
        }
        String title, keyword;
        title = getIntent().getStringExtra(TITLE);
        TextView text1 = findViewById(android.R.id.text1);
        text1.setText(title);
        text1.setOnClickListener(this);
        keyword = getIntent().getStringExtra(KEYWORD);
        TextView text2 = findViewById(android.R.id.text2);
        text2.setText(keyword);
        TextView textRight = findViewById(R.id.textRight);
        textRight.setText(getIntent().getStringExtra(RIGHT));
        textRight.setCompoundDrawablesWithIntrinsicBounds(getIntent().getIntExtra(RIGHT_DRAWABLE_LEFT_ICON, 0), getIntent().getIntExtra(RIGHT_DRAWABLE_TOP_ICON, 0),
                getIntent().getIntExtra(RIGHT_DRAWABLE_RIGHT_ICON, 0), getIntent().getIntExtra(RIGHT_DRAWABLE_BOTTOM_ICON, 0));
        // Any background other than exact white, including the transparent default, turns all
        // three texts white and gives the title the white left icon.
        if (white != bgColor) {
            text1.setTextColor(white);
            text1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_left_white, 0, 0, 0);
            text2.setTextColor(white);
            textRight.setTextColor(white);
        }
        // A fragment that implements OnClickListener replaces this activity as listener on the
        // title and sets itself on the right text. The title then no longer finishes the activity
        // unless the fragment handles it.
        if (null != fragment && View.OnClickListener.class.isAssignableFrom(fragment.getClass())) {
            text1.setOnClickListener((View.OnClickListener) fragment);
            textRight.setOnClickListener((View.OnClickListener) fragment);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the title view finishes the activity, so it acts as the back control.
        if (v.getId() == android.R.id.text1) {
            finish();
        }
    }

    public void displayFragment(Fragment fragment) {
        this.fragment = fragment;
        if (this.fragment != null) {
            getSupportFragmentManager().beginTransaction().add(R.id.frame, this.fragment, this.fragment.getClass().getName()).commitAllowingStateLoss();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        String frag = intent.getStringExtra(FRAGMENT);
        // This uses the same guard as the plain shell: an empty name, or the class already shown,
        // leaves the current fragment in place.
        if (!TextUtils.isEmpty(frag) && (fragment == null || !fragment.getClass().getName().equals(frag))) {
            displayFragment(loadFragment(intent.getStringExtra(FRAGMENT)));
        }
        super.onNewIntent(intent);
    }
}
