/*
 * Declares the image-loading steps an implementation supplies: a context, a url to load,
 * transition, apply and a target ImageView.
 */
package com.dornero.framework.image;

import android.content.Context;
import android.widget.ImageView;

public interface ImageProxy {

    void with(Context context);

    void load(String url);

    void transition();

    void apply();

    void into(ImageView imageView);
}
