/*
 * Implements ImageProxy on top of the Glide image library, where with hands the given Context to
 * com.bumptech.glide.Glide.with.
 */
package com.dornero.framework.image;

import android.content.Context;
import android.widget.ImageView;

public class Glide implements ImageProxy {

    @Override
    public void with(Context context) {
        com.bumptech.glide.Glide.with(context);
    }

    @Override
    public void load(String url) {

    }

    @Override
    public void transition() {

    }

    @Override
    public void apply() {

    }

    @Override
    public void into(ImageView imageView) {

    }
}
