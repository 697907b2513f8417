/*
 * Loads images into views through Glide, by way of a single shared instance.
 */
package com.lorvevel.zhisheng.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.lorvevel.zhisheng.widget.CornersTransformation;

/**
 * Image loading through Glide.
 */
public class GlideUtil {
    /**
     * The instance is created when the class loads and never changes.
     */
    private static final GlideUtil instance = new GlideUtil();

    public static GlideUtil getInstance() {
        return instance;
    }

    /**
     * Loads the path centre-cropped, with corners rounded by the given radius.
     */
    public void loadCornerImage(Context context, ImageView imageView, String path, int radius) {
        // Centre-crop runs first, so the corners are rounded on the already cropped bitmap. The
        // radius is in dp, and CornersTransformation turns it into pixels.
        Glide.with(context).load(path)
                .transform(new CenterCrop(context), new CornersTransformation(context, radius))
                .crossFade()
                .into(imageView);
    }
}
