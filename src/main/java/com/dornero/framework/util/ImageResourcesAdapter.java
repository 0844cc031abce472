/*
 * Puts images into an ImageView, either by setting a Bitmap or drawable resource directly or by
 * starting a Glide request from a String, Uri or Bitmap source. Most Glide overloads follow one
 * path: build a 100 ms cross-fade, get a CenterCrop-plus-four-corners transformation from the
 * int-only variation helper, and wrap it in RequestOptions with high priority and the disk cache
 * off. They then add placeholder, error, memory-cache or full-size settings as their parameters
 * ask, and call into. The overloads that take four corner radii first test whether all of them are
 * negative. If so, they install options from a Drawable or resource-id variation helper as the
 * request manager's defaults; otherwise they take the per-corner path.
 */
package com.dornero.framework.util;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

/**
 * Every member is static and there are no fields, so the class is used without an instance. Calls
 * belong on the main thread, since setSrc changes the view directly and Glide's into with an
 * ImageView target must run there.
 */
public class ImageResourcesAdapter {
    /**
     * Sets the bitmap synchronously and bypasses Glide: no transformation, transition or caching.
     * Nothing here cancels a Glide load still pending for this view, so that load can later
     * replace the bitmap.
     */
    public static void setSrc(ImageView view, Bitmap bitmap) {
        view.setImageBitmap(bitmap);
    }

    /**
     * Resource counterpart of the method above; ImageView decodes the resource itself, on the
     * calling thread.
     */
    public static void setSrc(ImageView view, @DrawableRes int imageResId) {
        view.setImageResource(imageResId);
    }

    /**
     * Plainest Glide load: default caching, sizing and transition, with no placeholder and no
     * corner work. Apart from loadImageAnimation, it is the only String overload that leaves the
     * disk cache at Glide's default.
     */
    public static void loadImage(ImageView imageView, String ImgUrl) {
        Glide.with(imageView.getContext())
                .load(ImgUrl)
                .into(imageView);
    }

    /**
     * Starts the same default request as the plain String overload. The flag only decides whether
     * the 100 ms cross-fade is attached and changes no cache setting, so with false the load
     * matches loadImage(imageView, url).
     */
    public static void loadImageAnimation(ImageView imageView, String ImgUrl, boolean skipCache) {
        // A cross-fade of 100 ms. With cross-fade enabled, the previous drawable fades out while
        // the new one fades in, instead of the new one simply being drawn over it.
        DrawableTransitionOptions transitionOptions =
                DrawableTransitionOptions.with(
                        new DrawableCrossFadeFactory.Builder(100)
                                .setCrossFadeEnabled(true).build());

        RequestBuilder<Drawable> builder = Glide.with(imageView.getContext())
                .load(ImgUrl);

        // With skipCache false the builder keeps Glide's default transition.
        if (skipCache) {
            builder.transition(transitionOptions);
        }

        builder.into(imageView);
    }

    /**
     * Loads with CenterCrop, the zero-radius corner transforms, high priority and no disk cache;
     * memory caching is not touched and so stays at Glide's default. formatMode picks between
     * full-size decoding with a preferred pixel format and normal view-sized decoding.
     */
    public static void loadImageOriginal(ImageView imageView, String imgUrl, int formatMode) {
        DrawableTransitionOptions transitionOptions =
                DrawableTransitionOptions.with(
                        new DrawableCrossFadeFactory.Builder(100)
                                .setCrossFadeEnabled(true).build());

        // Zero for every corner. variation still puts CenterCrop first, so at view size the image
        // is cropped to the view's aspect ratio even though no radius is asked for.
        int topLeft = 0, topRight = 0, bottomRight = 0, bottomLeft = 0;
        MultiTransformation transformation = variation(topLeft, topRight, bottomRight, bottomLeft);

        // DiskCacheStrategy.NONE means that after a memory-cache miss the source is fetched and
        // decoded again.
        RequestOptions options = RequestOptions
                .bitmapTransform(transformation)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        // 1 prefers ARGB_8888 (4 bytes per pixel) and 2 prefers RGB_565 (2 bytes, no alpha), both
        // at the source's own size; any other value skips the switch and decodes for the view.
        // Example: a 2000x1000 source needs about 8 MB with mode 1 and about 4 MB with mode 2.
        switch (formatMode) {
            case 1:
                options.override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                        .format(DecodeFormat.PREFER_ARGB_8888);
                break;
            case 2:
                options.override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                        .format(DecodeFormat.PREFER_RGB_565);
                break;
        }
        // into binds the request to imageView; Glide clears any earlier request on the same view
        // first, so the latest call wins.
        Glide.with(imageView.getContext())
                .load(imgUrl)
                .apply(options)
                .transition(transitionOptions)
                .into(imageView);
    }

    /**
     * Center-crop load with high priority and no disk cache. skipCache true also keeps the result
     * out of the memory cache, so each call fetches the image anew; false lets a repeat of the
     * same URL and options be served from memory.
     */
    public static void loadImage(ImageView imageView, String ImgUrl, boolean skipCache) {
        DrawableTransitionOptions transitionOptions =
                DrawableTransitionOptions.with(
                        new DrawableCrossFadeFactory.Builder(100)
                                .setCrossFadeEnabled(true).build());

        int topLeft = 0, topRight = 0, bottomRight = 0, bottomLeft = 0;

        MultiTransformation transformation = variation(topLeft, topRight, bottomRight, bottomLeft);
        Glide.with(imageView.getContext())
                .load(ImgUrl)
                .apply(RequestOptions
                        .bitmapTransform(transformation)
                        .priority(Priority.HIGH)
                        .skipMemoryCache(skipCache)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                )
                .transition(transitionOptions)
                .into(imageView);
    }

    /**
     * Adds the override flag to the previous overload. With true, the image is decoded at the
     * source's own pixel size through Target.SIZE_ORIGINAL instead of the view's size. CenterCrop
     * then has that same full size as its target, so nothing is cropped away.
     */
    public static void loadImage(ImageView imageView, String ImgUrl, boolean override, boolean skipCache) {
        DrawableTransitionOptions transitionOptions =
                DrawableTransitionOptions.with(
                        new DrawableCrossFadeFactory.Builder(100)
                                .setCrossFadeEnabled(true).build());

        int topLeft = 0, topRight = 0, bottomRight = 0, bottomLeft = 0;
        MultiTransformation transformation = variation(topLeft, topRight, bottomRight, bottomLeft);
        RequestOptions options = RequestOptions
                .bitmapTransform(transformation)
                .priority(Priority.HIGH)
                .skipMemoryCache(skipCache)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        // A full-size decode makes memory use follow the source, not the view: at 4 bytes per
        // pixel, a 4000x3000 image takes about 48 MB.
        if (override) options.override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
        Glide.with(imageView.getContext())
                .load(ImgUrl)
                .apply(options)
                .transition(transitionOptions)
                .into(imageView);
    }

    /**
     * String load with caller-supplied placeholder and error drawables and both caches off. The
     * placeholder shows until the result arrives, and the error drawable replaces it if the load
     * fails.
     */
    public static void loadImage(ImageView imageView, String ImgUrl, Drawable placeholderDrawable, Drawable errorDrawable) {
        DrawableTransitionOptions transitionOptions =
                DrawableTransitionOptions.with(
                        new DrawableCrossFadeFactory.Builder(100)
                                .setCrossFadeEnabled(true).build());

        int topLeft = 0, topRight = 0, bottomRight = 0, bottomLeft = 0;

        MultiTransformation transformation = variation(topLeft, topRight, bottomRight, bottomLeft);
        Glide.with(imageView.getContext())
                .load(ImgUrl)
                .apply(RequestOptions
                        .bitmapTransform(transformation)
                        .placeholder(placeholderDrawable)
                        .error(errorDrawable)
                        .priority(Priority.HIGH)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                )
                .transition(transitionOptions)
                .into(imageView);
    }

    /**
     * Placeholder and error version of the full-size option. With override false this matches
     * loadImage(imageView, url, placeholder, error), since both also skip the memory cache.
     */
    public static void loadImageOriginal(ImageView imageView, String ImgUrl,
                                         Drawable placeholderDrawable, Drawable errorDrawable, boolean override) {
        DrawableTransitionOptions transitionOptions =
                DrawableTransitionOptions.with(
                        new DrawableCrossFadeFactory.Builder(100)
                                .setCrossFadeEnabled(true).build());

        int topLeft = 0, topRight = 0, bottomRight = 0, bottomLeft = 0;
        MultiTransformation transformation = variation(topLeft, topRight, bottomRight, bottomLeft);

        RequestOptions options = RequestOptions
                .bitmapTransform(transformation)
                .placeholder(placeholderDrawable)
                .error(errorDrawable)
                .priority(Priority.HIGH)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE);

        // Only the size changes here; placeholder, error and caching settings built above are
        // kept.
        if (override) options.override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
        Glide.with(imageView.getContext())
                .load(ImgUrl)
                .apply(options)
                .transition(transitionOptions)
                .into(imageView);
    }

    /**
     * Same as the four-argument drawable overload, except that memory caching follows skipCache;
     * the disk cache stays off either way.
     */
    public static void loadImage(ImageView imageView, String ImgUrl, Drawable placeholderDrawable, Drawable errorDrawable, boolean skipCache) {
        DrawableTransitionOptions transitionOptions =
                DrawableTransitionOptions.with(
                        new DrawableCrossFadeFactory.Builder(100)
                                .setCrossFadeEnabled(true).build());

        int topLeft = 0, topRight = 0, bottomRight = 0, bottomLeft = 0;
        MultiTransformation transformation = variation(topLeft, topRight, bottomRight, bottomLeft);
        Glide.with(imageView.getContext())
                .load(ImgUrl)
                .apply(RequestOptions
                        .bitmapTransform(transformation)
                        .placeholder(placeholderDrawable)
                        .error(errorDrawable)
                        .priority(Priority.HIGH)
                        .skipMemoryCache(skipCache)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                )
                .transition(transitionOptions)
                .into(imageView);
    }

    /**
     * Carries every String option but corners. Example: override false with skipCache true gives
     * the same request as loadImage(imageView, url, placeholder, error), while override true with
     * skipCache false gives a full-size decode that may be reused from memory.
     */
    public static void loadImage(ImageView imageView, String ImgUrl,
                                 Drawable placeholderDrawable, Drawable errorDrawable, boolean override, boolean skipCache) {
        DrawableTransitionOptions transitionOptions =
                DrawableTransitionOptions.with(
                        new DrawableCrossFadeFactory.Builder(100)
                                .setCrossFadeEnabled(true).build());

        int topLeft = 0, topRight = 0, bottomRight = 0, bottomLeft = 0;
        MultiTransformation transformation = variation(topLeft, topRight, bottomRight, bottomLeft);
        RequestOptions options = RequestOptions
                .bitmapTransform(transformation)
                .placeholder(placeholderDrawable)
                .error(errorDrawable)
                .priority(Priority.HIGH)
                .skipMemoryCache(skipCache)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        // When override is true the size is set on options itself before it is applied below.
        if (override) options.override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
        Glide.with(imageView.getContext())
                .load(ImgUrl)
                .apply(options)
                .transition(transitionOptions)
                .into(imageView);
    }

    /**
     * Per-corner radii, in whatever unit GlideRoundedCornersTransformation takes. The first branch
     * runs only when every radius is negative; a single zero or positive value sends the call to
     * the per-corner path.
     */
    public static void loadImage(ImageView imageView, String ImgUrl,
                                 Drawable placeholderDrawable, Drawable errorDrawable,
                                 int topLeft, int topRight, int bottomRight, int bottomLeft) {
        DrawableTransitionOptions transitionOptions =
                DrawableTransitionOptions.with(
                        new DrawableCrossFadeFactory.Builder(100)
                                .setCrossFadeEnabled(true).build());
        // Used only as the threshold in the test below and never drawn; with 0, a radius of 0
        // counts as a real corner value, not as "none".
        int cornerRadius = 0;
        // Example: (-1,-1,-1,-1) takes this branch and gets a circle crop from variation(..., -1).
        // (10,10,0,0) and (-1,5,-1,-1) both go to the else branch, and the latter passes its
        // negative values on to the corner transforms.
        if (topLeft < cornerRadius && topRight < cornerRadius
                && bottomRight < cornerRadius && bottomLeft < cornerRadius) {
            // applyDefaultRequestOptions changes the defaults of the RequestManager that
            // Glide.with returns for this context. The circle crop, placeholder, error and
            // no-cache settings therefore also reach later loads started through that manager, not
            // just this one.
            Glide.with(imageView.getContext())
                    .applyDefaultRequestOptions(variation(placeholderDrawable, errorDrawable, -1))
                    .load(ImgUrl)
                    .transition(transitionOptions)
                    .into(imageView);
        } else {
            // The per-corner path sets its options on this request only and leaves the manager
            // defaults untouched.
            MultiTransformation transformation = variation(topLeft, topRight, bottomRight, bottomLeft);
            Glide.with(imageView.getContext())
                    .load(ImgUrl)
                    .apply(RequestOptions
                            .bitmapTransform(transformation)
                            .placeholder(placeholderDrawable)
                            .error(errorDrawable)
                            .priority(Priority.HIGH)
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                    )
                    .transition(transitionOptions)
                    .into(imageView);
        }
    }

    /**
     * Adds skipCache to the previous overload, and it is honoured on both branches.
     */
    public static void loadImage(ImageView imageView, String ImgUrl,
                                 Drawable placeholderDrawable, Drawable errorDrawable,
                                 int topLeft, int topRight, int bottomRight, int bottomLeft, boolean skipCache) {
        DrawableTransitionOptions transitionOptions =
                DrawableTransitionOptions.with(
                        new DrawableCrossFadeFactory.Builder(100)
                                .setCrossFadeEnabled(true).build());
        int cornerRadius = 0;
        if (topLeft < cornerRadius && topRight < cornerRadius
                && bottomRight < cornerRadius && bottomLeft < cornerRadius) {
            // skipCache is set on this request itself, so the caller's choice decides memory
            // caching here rather than the skipMemoryCache(true) inside variation.
            Glide.with(imageView.getContext())
                    .applyDefaultRequestOptions(variation(placeholderDrawable, errorDrawable, -1))
                    .load(ImgUrl)
                    .skipMemoryCache(skipCache)
                    .transition(transitionOptions)
                    .into(imageView);
        } else {
            MultiTransformation transformation = variation(topLeft, topRight, bottomRight, bottomLeft);
            Glide.with(imageView.getContext())
                    .load(ImgUrl)
                    .apply(RequestOptions
                            .bitmapTransform(transformation)
                            .placeholder(placeholderDrawable)
                            .error(errorDrawable)
                            .priority(Priority.HIGH)
                            .skipMemoryCache(skipCache)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                    )
                    .transition(transitionOptions)
                    .into(imageView);
        }
    }

    /**
     * Resource-id version. It is the only overload whose rounded path follows the view's scale
     * type: FIT_CENTER, CENTER_CROP and CENTER_INSIDE map to the matching Glide transform, and any
     * other scale type gets the corner transforms with no scaling step.
     */
    public static void loadImage(ImageView imageView, String ImgUrl,
                                 @DrawableRes int placeDrawable, @DrawableRes int errorDrawable,
                                 int topLeft, int topRight, int bottomRight, int bottomLeft) {
        DrawableTransitionOptions transitionOptions =
                DrawableTransitionOptions.with(
                        new DrawableCrossFadeFactory.Builder(100)
                                .setCrossFadeEnabled(true).build());
        int cornerRadius = 0;
        // Same all-negative test as the Drawable overloads; the corners are checked in another
        // order, which gives the same result with &&.
        if (bottomRight < cornerRadius && bottomLeft < cornerRadius
                && topLeft < cornerRadius && topRight < cornerRadius) {
            // The resource-id variation gives the same circle crop and no-cache defaults as the
            // Drawable one, with the ids resolved by Glide.
            Glide.with(imageView.getContext())
                    .applyDefaultRequestOptions(variation(placeDrawable, errorDrawable, -1))
                    .load(ImgUrl)
                    .transition(transitionOptions)
                    .into(imageView);
        } else {
            // The scale type is read when the call is made; changing it after the request starts
            // does not change the transformation.
            MultiTransformation transformation = variation(imageView.getScaleType(), topLeft, topRight, bottomRight, bottomLeft);
            Glide.with(imageView.getContext())
                    .load(ImgUrl)
                    .apply(RequestOptions
                            .bitmapTransform(transformation)
                            .placeholder(placeDrawable)
                            .error(errorDrawable)
                            .priority(Priority.HIGH)
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                    )
                    .transition(transitionOptions)
                    .into(imageView);
        }
    }

    /**
     * Resource-id version with skipCache. Unlike the overload above, its rounded path uses
     * CenterCrop whatever the view's scale type is.
     */
    public static void loadImage(ImageView imageView, String ImgUrl,
                                 @DrawableRes int placeDrawable, @DrawableRes int errorDrawable,
                                 int topLeft, int topRight, int bottomRight, int bottomLeft, boolean skipCache) {
        DrawableTransitionOptions transitionOptions =
                DrawableTransitionOptions.with(
                        new DrawableCrossFadeFactory.Builder(100)
                                .setCrossFadeEnabled(true).build());
        int cornerRadius = 0;
        if (bottomRight < cornerRadius && bottomLeft < cornerRadius
                && topLeft < cornerRadius && topRight < cornerRadius) {
            // As in the Drawable skipCache overload, the request-level setting decides memory
            // caching in the all-negative branch.
            Glide.with(imageView.getContext())
                    .applyDefaultRequestOptions(variation(placeDrawable, errorDrawable, -1))
                    .load(ImgUrl)
                    .skipMemoryCache(skipCache)
                    .transition(transitionOptions)
                    .into(imageView);
        } else {
            // Fixed CenterCrop here, so a FIT_CENTER view still shows a cropped image.
            MultiTransformation transformation = variation(topLeft, topRight, bottomRight, bottomLeft);
            Glide.with(imageView.getContext())
                    .load(ImgUrl)
                    .apply(RequestOptions
                            .bitmapTransform(transformation)
                            .placeholder(placeDrawable)
                            .error(errorDrawable)
                            .priority(Priority.HIGH)
                            .skipMemoryCache(skipCache)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                    )
                    .transition(transitionOptions)
                    .into(imageView);
        }
    }

    /**
     * Loads from a Uri with CenterCrop, the zero-radius corners, high priority and both caches
     * off, and with no placeholder or error image.
     */
    public static void loadImage(ImageView imageView, Uri fileUri) {
        DrawableTransitionOptions transitionOptions =
                DrawableTransitionOptions.with(
                        new DrawableCrossFadeFactory.Builder(100)
                                .setCrossFadeEnabled(true).build());

        int topLeft = 0, topRight = 0, bottomRight = 0, bottomLeft = 0;

        MultiTransformation transformation = variation(topLeft, topRight, bottomRight, bottomLeft);
        Glide.with(imageView.getContext())
                .load(fileUri)
                .apply(RequestOptions
                        .bitmapTransform(transformation)
                        .priority(Priority.HIGH)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                )
                .transition(transitionOptions)
                .into(imageView);
    }

    /**
     * Uri load where memory caching follows skipCache; with false, a second load of the same Uri
     * and options can come from memory, though disk caching stays off.
     */
    public static void loadImage(ImageView imageView, Uri fileUri, boolean skipCache) {
        DrawableTransitionOptions transitionOptions =
                DrawableTransitionOptions.with(
                        new DrawableCrossFadeFactory.Builder(100)
                                .setCrossFadeEnabled(true).build());

        int topLeft = 0, topRight = 0, bottomRight = 0, bottomLeft = 0;

        MultiTransformation transformation = variation(topLeft, topRight, bottomRight, bottomLeft);
        Glide.with(imageView.getContext())
                .load(fileUri)
                .apply(RequestOptions
                        .bitmapTransform(transformation)
                        .priority(Priority.HIGH)
                        .skipMemoryCache(skipCache)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                )
                .transition(transitionOptions)
                .into(imageView);
    }

    /**
     * Uri load with resource-id placeholder and error images and both caches off.
     */
    public static void loadImage(ImageView imageView, Uri fileUri,
                                 @DrawableRes int placeDrawable, @DrawableRes int errorDrawable) {
        DrawableTransitionOptions transitionOptions =
                DrawableTransitionOptions.with(
                        new DrawableCrossFadeFactory.Builder(100)
                                .setCrossFadeEnabled(true).build());

        int topLeft = 0, topRight = 0, bottomRight = 0, bottomLeft = 0;

        MultiTransformation transformation = variation(topLeft, topRight, bottomRight, bottomLeft);
        Glide.with(imageView.getContext())
                .load(fileUri)
                .apply(RequestOptions
                        .bitmapTransform(transformation)
                        .placeholder(placeDrawable)
                        .error(errorDrawable)
                        .priority(Priority.HIGH)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                )
                .transition(transitionOptions)
                .into(imageView);
    }

    /**
     * Same as the overload above, but skipCache chooses whether the memory cache is used.
     */
    public static void loadImage(ImageView imageView, Uri fileUri,
                                 @DrawableRes int placeDrawable, @DrawableRes int errorDrawable, boolean skipCache) {
        DrawableTransitionOptions transitionOptions =
                DrawableTransitionOptions.with(
                        new DrawableCrossFadeFactory.Builder(100)
                                .setCrossFadeEnabled(true).build());

        int topLeft = 0, topRight = 0, bottomRight = 0, bottomLeft = 0;

        MultiTransformation transformation = variation(topLeft, topRight, bottomRight, bottomLeft);
        Glide.with(imageView.getContext())
                .load(fileUri)
                .apply(RequestOptions
                        .bitmapTransform(transformation)
                        .placeholder(placeDrawable)
                        .error(errorDrawable)
                        .priority(Priority.HIGH)
                        .skipMemoryCache(skipCache)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                )
                .transition(transitionOptions)
                .into(imageView);
    }

    /**
     * Corner-radius Uri load. Its all-negative branch passes 0, not -1, to variation, so that
     * branch sets no transformation. into with an ImageView then lets Glide pick a default one
     * from the view's scale type.
     */
    public static void loadImage(ImageView imageView, Uri fileUri,
                                 @DrawableRes int placeDrawable, @DrawableRes int errorDrawable,
                                 int topLeft, int topRight, int bottomRight, int bottomLeft) {
        DrawableTransitionOptions transitionOptions =
                DrawableTransitionOptions.with(
                        new DrawableCrossFadeFactory.Builder(100)
                                .setCrossFadeEnabled(true).build());
        int cornerRadius = 0;
        if (topLeft < cornerRadius && topRight < cornerRadius
                && bottomRight < cornerRadius && bottomLeft < cornerRadius) {
            // 0 here versus -1 in the String overloads: radii of (-1,-1,-1,-1) give an uncropped
            // image for a Uri source, where a String source would be cut to a circle.
            Glide.with(imageView.getContext())
                    .applyDefaultRequestOptions(variation(placeDrawable, errorDrawable, 0))
                    .load(fileUri)
                    .transition(transitionOptions)
                    .into(imageView);
        } else {
            // Zero or positive radii follow the same CenterCrop-plus-corners path as the String
            // overloads, with both caches off.
            MultiTransformation transformation = variation(topLeft, topRight, bottomRight, bottomLeft);
            Glide.with(imageView.getContext())
                    .load(fileUri)
                    .apply(RequestOptions
                            .bitmapTransform(transformation)
                            .placeholder(placeDrawable)
                            .error(errorDrawable)
                            .priority(Priority.HIGH)
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                    )
                    .transition(transitionOptions)
                    .into(imageView);
        }
    }

    /**
     * Drawable counterpart of the overload above, with the same 0 passed in the all-negative
     * branch.
     */
    public static void loadImage(ImageView imageView, Uri fileUri,
                                 Drawable placeholderDrawable, Drawable errorDrawable,
                                 int topLeft, int topRight, int bottomRight, int bottomLeft) {
        DrawableTransitionOptions transitionOptions =
                DrawableTransitionOptions.with(
                        new DrawableCrossFadeFactory.Builder(100)
                                .setCrossFadeEnabled(true).build());
        int cornerRadius = 0;
        if (topLeft < cornerRadius && topRight < cornerRadius
                && bottomRight < cornerRadius && bottomLeft < cornerRadius) {
            // The defaults set here carry the Drawable placeholder and error images but no crop.
            Glide.with(imageView.getContext())
                    .applyDefaultRequestOptions(variation(placeholderDrawable, errorDrawable, 0))
                    .load(fileUri)
                    .transition(transitionOptions)
                    .into(imageView);
        } else {
            MultiTransformation transformation = variation(topLeft, topRight, bottomRight, bottomLeft);
            Glide.with(imageView.getContext())
                    .load(fileUri)
                    .apply(RequestOptions
                            .bitmapTransform(transformation)
                            .placeholder(placeholderDrawable)
                            .error(errorDrawable)
                            .priority(Priority.HIGH)
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                    )
                    .transition(transitionOptions)
                    .into(imageView);
        }
    }

    /**
     * Resource-id Uri load with skipCache. The flag reaches only the rounded branch; when every
     * radius is negative, the memory cache is skipped regardless through the defaults that
     * variation builds.
     */
    public static void loadImage(ImageView imageView, Uri fileUri,
                                 @DrawableRes int placeDrawable, @DrawableRes int errorDrawable,
                                 int topLeft, int topRight, int bottomRight, int bottomLeft, boolean skipCache) {
        DrawableTransitionOptions transitionOptions =
                DrawableTransitionOptions.with(
                        new DrawableCrossFadeFactory.Builder(100)
                                .setCrossFadeEnabled(true).build());
        int cornerRadius = 0;
        if (topLeft < cornerRadius && topRight < cornerRadius
                && bottomRight < cornerRadius && bottomLeft < cornerRadius) {
            // No skipMemoryCache call on this branch, so skipCache has no effect when all radii
            // are negative.
            Glide.with(imageView.getContext())
                    .applyDefaultRequestOptions(variation(placeDrawable, errorDrawable, 0))
                    .load(fileUri)
                    .transition(transitionOptions)
                    .into(imageView);
        } else {
            MultiTransformation transformation = variation(topLeft, topRight, bottomRight, bottomLeft);
            Glide.with(imageView.getContext())
                    .load(fileUri)
                    .apply(RequestOptions
                            .bitmapTransform(transformation)
                            .placeholder(placeDrawable)
                            .error(errorDrawable)
                            .priority(Priority.HIGH)
                            .skipMemoryCache(skipCache)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                    )
                    .transition(transitionOptions)
                    .into(imageView);
        }
    }

    /**
     * Drawable version of the overload above; skipCache again applies only when at least one
     * radius is zero or positive.
     */
    public static void loadImage(ImageView imageView, Uri fileUri,
                                 Drawable placeDrawable, Drawable errorDrawable,
                                 int topLeft, int topRight, int bottomRight, int bottomLeft, boolean skipCache) {
        DrawableTransitionOptions transitionOptions =
                DrawableTransitionOptions.with(
                        new DrawableCrossFadeFactory.Builder(100)
                                .setCrossFadeEnabled(true).build());
        int cornerRadius = 0;
        if (topLeft < cornerRadius && topRight < cornerRadius
                && bottomRight < cornerRadius && bottomLeft < cornerRadius) {
            Glide.with(imageView.getContext())
                    .applyDefaultRequestOptions(variation(placeDrawable, errorDrawable, 0))
                    .load(fileUri)
                    .transition(transitionOptions)
                    .into(imageView);
        } else {
            MultiTransformation transformation = variation(topLeft, topRight, bottomRight, bottomLeft);
            Glide.with(imageView.getContext())
                    .load(fileUri)
                    .apply(RequestOptions
                            .bitmapTransform(transformation)
                            .placeholder(placeDrawable)
                            .error(errorDrawable)
                            .priority(Priority.HIGH)
                            .skipMemoryCache(skipCache)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                    )
                    .transition(transitionOptions)
                    .into(imageView);
        }
    }

    /**
     * Runs an in-memory Bitmap through Glide so it gets the crop, the corner transforms and the
     * cross-fade, which setSrc does not give. Memory and disk caching are both turned off.
     */
    public static void loadImage(ImageView imageView, Bitmap bitmap) {
        DrawableTransitionOptions transitionOptions =
                DrawableTransitionOptions.with(
                        new DrawableCrossFadeFactory.Builder(100)
                                .setCrossFadeEnabled(true).build());

        int topLeft = 0, topRight = 0, bottomRight = 0, bottomLeft = 0;
        MultiTransformation transformation = variation(topLeft, topRight, bottomRight, bottomLeft);
        Glide.with(imageView.getContext())
                .load(bitmap)
                .apply(RequestOptions
                        .bitmapTransform(transformation)
                        .priority(Priority.HIGH)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                )
                .transition(transitionOptions)
                .into(imageView);
    }

    /**
     * Bitmap load where skipCache chooses memory caching; the disk cache stays off.
     */
    public static void loadImage(ImageView imageView, Bitmap bitmap, boolean skipCache) {
        DrawableTransitionOptions transitionOptions =
                DrawableTransitionOptions.with(
                        new DrawableCrossFadeFactory.Builder(100)
                                .setCrossFadeEnabled(true).build());

        int topLeft = 0, topRight = 0, bottomRight = 0, bottomLeft = 0;
        MultiTransformation transformation = variation(topLeft, topRight, bottomRight, bottomLeft);
        Glide.with(imageView.getContext())
                .load(bitmap)
                .apply(RequestOptions
                        .bitmapTransform(transformation)
                        .priority(Priority.HIGH)
                        .skipMemoryCache(skipCache)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                )
                .transition(transitionOptions)
                .into(imageView);
    }

    /**
     * Bitmap load with resource-id placeholder and error images. The placeholder shows only until
     * the decode and transform finish, which is usually brief for a bitmap already in memory.
     */
    public static void loadImage(ImageView imageView, Bitmap bitmap,
                                 @DrawableRes int placeDrawable, @DrawableRes int errorDrawable) {
        DrawableTransitionOptions transitionOptions =
                DrawableTransitionOptions.with(
                        new DrawableCrossFadeFactory.Builder(100)
                                .setCrossFadeEnabled(true).build());

        int topLeft = 0, topRight = 0, bottomRight = 0, bottomLeft = 0;
        MultiTransformation transformation = variation(topLeft, topRight, bottomRight, bottomLeft);
        Glide.with(imageView.getContext())
                .load(bitmap)
                .apply(RequestOptions
                        .bitmapTransform(transformation)
                        .placeholder(placeDrawable)
                        .error(errorDrawable)
                        .priority(Priority.HIGH)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                )
                .transition(transitionOptions)
                .into(imageView);
    }

    /**
     * Same as the overload above, with the memory cache chosen by skipCache.
     */
    public static void loadImage(ImageView imageView, Bitmap bitmap,
                                 @DrawableRes int placeDrawable, @DrawableRes int errorDrawable, boolean skipCache) {
        DrawableTransitionOptions transitionOptions =
                DrawableTransitionOptions.with(
                        new DrawableCrossFadeFactory.Builder(100)
                                .setCrossFadeEnabled(true).build());

        int topLeft = 0, topRight = 0, bottomRight = 0, bottomLeft = 0;
        MultiTransformation transformation = variation(topLeft, topRight, bottomRight, bottomLeft);
        Glide.with(imageView.getContext())
                .load(bitmap)
                .apply(RequestOptions
                        .bitmapTransform(transformation)
                        .placeholder(placeDrawable)
                        .error(errorDrawable)
                        .priority(Priority.HIGH)
                        .skipMemoryCache(skipCache)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                )
                .transition(transitionOptions)
                .into(imageView);
    }

    /**
     * Corner-radius Bitmap load with resource ids. Like the Uri overloads, the all-negative branch
     * passes 0 and so applies no crop of its own.
     */
    public static void loadImage(ImageView imageView, Bitmap bitmap,
                                 @DrawableRes int placeDrawable, @DrawableRes int errorDrawable,
                                 int topLeft, int topRight, int bottomRight, int bottomLeft) {
        DrawableTransitionOptions transitionOptions =
                DrawableTransitionOptions.with(
                        new DrawableCrossFadeFactory.Builder(100)
                                .setCrossFadeEnabled(true).build());
        int cornerRadius = 0;
        // All four values must be below 0; the order of the checks does not change the outcome.
        if (bottomRight < cornerRadius && bottomLeft < cornerRadius
                && topLeft < cornerRadius && topRight < cornerRadius) {
            Glide.with(imageView.getContext())
                    .applyDefaultRequestOptions(variation(placeDrawable, errorDrawable, 0))
                    .load(bitmap)
                    .transition(transitionOptions)
                    .into(imageView);
        } else {
            MultiTransformation transformation = variation(topLeft, topRight, bottomRight, bottomLeft);
            Glide.with(imageView.getContext())
                    .load(bitmap)
                    .apply(RequestOptions
                            .bitmapTransform(transformation)
                            .placeholder(placeDrawable)
                            .error(errorDrawable)
                            .priority(Priority.HIGH)
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                    )
                    .transition(transitionOptions)
                    .into(imageView);
        }
    }

    /**
     * Drawable version of the Bitmap corner load; both caches are off on either branch.
     */
    public static void loadImage(ImageView imageView, Bitmap bitmap,
                                 Drawable placeDrawable, Drawable errorDrawable,
                                 int topLeft, int topRight, int bottomRight, int bottomLeft) {
        DrawableTransitionOptions transitionOptions =
                DrawableTransitionOptions.with(
                        new DrawableCrossFadeFactory.Builder(100)
                                .setCrossFadeEnabled(true).build());
        int cornerRadius = 0;
        if (topLeft < cornerRadius && topRight < cornerRadius
                && bottomRight < cornerRadius && bottomLeft < cornerRadius) {
            Glide.with(imageView.getContext())
                    .applyDefaultRequestOptions(variation(placeDrawable, errorDrawable, 0))
                    .load(bitmap)
                    .transition(transitionOptions)
                    .into(imageView);
        } else {
            MultiTransformation transformation = variation(topLeft, topRight, bottomRight, bottomLeft);
            Glide.with(imageView.getContext())
                    .load(bitmap)
                    .apply(RequestOptions
                            .bitmapTransform(transformation)
                            .placeholder(placeDrawable)
                            .error(errorDrawable)
                            .priority(Priority.HIGH)
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                    )
                    .transition(transitionOptions)
                    .into(imageView);
        }
    }

    /**
     * Resource-id Bitmap load with skipCache. The flag only affects the rounded branch, because
     * the all-negative branch takes memory caching from the defaults, which skip it.
     */
    public static void loadImage(ImageView imageView, Bitmap bitmap,
                                 @DrawableRes int placeDrawable, @DrawableRes int errorDrawable,
                                 int topLeft, int topRight, int bottomRight, int bottomLeft, boolean skipCache) {
        DrawableTransitionOptions transitionOptions =
                DrawableTransitionOptions.with(
                        new DrawableCrossFadeFactory.Builder(100)
                                .setCrossFadeEnabled(true).build());
        int cornerRadius = 0;
        if (bottomRight < cornerRadius && bottomLeft < cornerRadius
                && topLeft < cornerRadius && topRight < cornerRadius) {
            // This branch has no skipMemoryCache call, so skipCache is ignored here.
            Glide.with(imageView.getContext())
                    .applyDefaultRequestOptions(variation(placeDrawable, errorDrawable, 0))
                    .load(bitmap)
                    .transition(transitionOptions)
                    .into(imageView);
        } else {
            MultiTransformation transformation = variation(topLeft, topRight, bottomRight, bottomLeft);
            Glide.with(imageView.getContext())
                    .load(bitmap)
                    .apply(RequestOptions
                            .bitmapTransform(transformation)
                            .placeholder(placeDrawable)
                            .error(errorDrawable)
                            .priority(Priority.HIGH)
                            .skipMemoryCache(skipCache)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                    )
                    .transition(transitionOptions)
                    .into(imageView);
        }
    }

    /**
     * Drawable version of the overload above, with the same rule that skipCache matters only when
     * at least one radius is zero or positive.
     */
    public static void loadImage(ImageView imageView, Bitmap bitmap,
                                 Drawable placeDrawable, Drawable errorDrawable,
                                 int topLeft, int topRight, int bottomRight, int bottomLeft, boolean skipCache) {
        DrawableTransitionOptions transitionOptions =
                DrawableTransitionOptions.with(
                        new DrawableCrossFadeFactory.Builder(100)
                                .setCrossFadeEnabled(true).build());
        int cornerRadius = 0;
        if (topLeft < cornerRadius && topRight < cornerRadius
                && bottomRight < cornerRadius && bottomLeft < cornerRadius) {
            // Defaults from variation(..., 0) give placeholder, error, high priority and no
            // caching, but no transformation.
            Glide.with(imageView.getContext())
                    .applyDefaultRequestOptions(variation(placeDrawable, errorDrawable, 0))
                    .load(bitmap)
                    .transition(transitionOptions)
                    .into(imageView);
        } else {
            MultiTransformation transformation = variation(topLeft, topRight, bottomRight, bottomLeft);
            Glide.with(imageView.getContext())
                    .load(bitmap)
                    .apply(RequestOptions
                            .bitmapTransform(transformation)
                            .placeholder(placeDrawable)
                            .error(errorDrawable)
                            .priority(Priority.HIGH)
                            .skipMemoryCache(skipCache)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                    )
                    .transition(transitionOptions)
                    .into(imageView);
        }
    }

    /**
     * Builds the transformation shared by most loaders: CenterCrop first, then one
     * GlideRoundedCornersTransformation per corner in the order top-left, top-right, bottom-right,
     * bottom-left. Each gets its own radius and 0 as its second argument. MultiTransformation runs
     * them in the listed order, so the corners act on the already cropped bitmap, and a new
     * instance is made on each call.
     */
    private static MultiTransformation variation(int topLeft, int topRight, int bottomRight, int bottomLeft) {
        GlideRoundedCornersTransformation topLeftTransformation = new GlideRoundedCornersTransformation(topLeft, 0, GlideRoundedCornersTransformation.CornerType.LEFT_TOP);
        GlideRoundedCornersTransformation topRightTransformation = new GlideRoundedCornersTransformation(topRight, 0, GlideRoundedCornersTransformation.CornerType.RIGHT_TOP);
        GlideRoundedCornersTransformation bottomRightTransformation = new GlideRoundedCornersTransformation(bottomRight, 0, GlideRoundedCornersTransformation.CornerType.RIGHT_BOTTOM);
        GlideRoundedCornersTransformation bottomLeftTransformation = new GlideRoundedCornersTransformation(bottomLeft, 0, GlideRoundedCornersTransformation.CornerType.LEFT_BOTTOM);
        return new MultiTransformation<>(
                new CenterCrop(),
                topLeftTransformation, topRightTransformation, bottomRightTransformation, bottomLeftTransformation
        );
    }

    /**
     * Same four corner transforms, with the scaling step chosen from scaleType. As with any Java
     * switch on an enum, a null scaleType would throw a NullPointerException.
     */
    private static MultiTransformation variation(ImageView.ScaleType scaleType, int topLeft, int topRight, int bottomRight, int bottomLeft) {
        GlideRoundedCornersTransformation topLeftTransformation = new GlideRoundedCornersTransformation(topLeft, 0, GlideRoundedCornersTransformation.CornerType.LEFT_TOP);
        GlideRoundedCornersTransformation topRightTransformation = new GlideRoundedCornersTransformation(topRight, 0, GlideRoundedCornersTransformation.CornerType.RIGHT_TOP);
        GlideRoundedCornersTransformation bottomRightTransformation = new GlideRoundedCornersTransformation(bottomRight, 0, GlideRoundedCornersTransformation.CornerType.RIGHT_BOTTOM);
        GlideRoundedCornersTransformation bottomLeftTransformation = new GlideRoundedCornersTransformation(bottomLeft, 0, GlideRoundedCornersTransformation.CornerType.LEFT_BOTTOM);
        // The starting value is kept for every scale type the switch does not name, such as
        // FIT_XY, CENTER or MATRIX: corners only, with no scaling transform before them.
        MultiTransformation transformation = new MultiTransformation<>(
                topLeftTransformation, topRightTransformation, bottomRightTransformation, bottomLeftTransformation
        );
        // Each named case puts its scaling transform ahead of the corners, so rounding acts on the
        // scaled bitmap.
        switch (scaleType) {
            case FIT_CENTER:
                transformation = new MultiTransformation<>(
                        new FitCenter(),
                        topLeftTransformation, topRightTransformation, bottomRightTransformation, bottomLeftTransformation
                );
                break;
            case CENTER_CROP:
                transformation = new MultiTransformation<>(
                        new CenterCrop(),
                        topLeftTransformation, topRightTransformation, bottomRightTransformation, bottomLeftTransformation
                );
                break;
            case CENTER_INSIDE:
                transformation = new MultiTransformation<>(
                        new CenterInside(),
                        topLeftTransformation, topRightTransformation, bottomRightTransformation, bottomLeftTransformation
                );
                break;
        }
        return transformation;
    }


    /**
     * Default request options without memory or disk cache.
     *
     * @param placeDrawable placeholder shown while loading
     * @param errorDrawable image shown on failure
     * @param cornerRadius  negative crops to a circle, positive rounds the corners
     */
    @Deprecated
    private static RequestOptions variation(Drawable placeDrawable, Drawable errorDrawable, int cornerRadius) {
        // Only the all-negative branches of the Drawable corner overloads call this. The options
        // start empty and are then filled in, so nothing from other requests leaks in.
        RequestOptions options = new RequestOptions()
                .placeholder(placeDrawable)
                .error(errorDrawable)
                .priority(Priority.HIGH)
                .skipMemoryCache(true)//不缓存到内存
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        // -1 from the String overloads lands in the first branch. 0 from the Uri and Bitmap
        // overloads skips both branches and leaves the options with no transformation. No caller
        // in this class passes a positive value, which would mean CenterCrop plus one radius for
        // all four corners.
        if (cornerRadius < 0) {
            options.circleCrop();
        } else if (cornerRadius > 0) {
            options.transform(new CenterCrop(), new RoundedCorners(cornerRadius));
        }
        return options;
    }

    /**
     * Default request options without memory or disk cache.
     *
     * @param placeDrawable placeholder shown while loading
     * @param errorDrawable image shown on failure
     * @param cornerRadius  negative crops to a circle, positive rounds the corners
     */
    @Deprecated
    private static RequestOptions variation(@DrawableRes int placeDrawable,
                                            @DrawableRes int errorDrawable, int cornerRadius) {
        // Resource-id twin of the method above, called from the all-negative branches of the
        // resource-id corner overloads.
        RequestOptions options = new RequestOptions()
                .placeholder(placeDrawable)
                .error(errorDrawable)
                .priority(Priority.HIGH)
                .skipMemoryCache(true)//不缓存到内存
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        // Same mapping as the Drawable version: the String overloads pass -1 for a circle, while
        // the Uri and Bitmap overloads pass 0, giving no transformation.
        if (cornerRadius < 0) {
            options.circleCrop();
        } else if (cornerRadius > 0) {
            options.transform(new CenterCrop(), new RoundedCorners(cornerRadius));
        }
        return options;
    }


}
