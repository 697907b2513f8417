/*
 * Loads a local file path into an ImageView with Glide, showing the placeholder both while loading
 * and on error, and caching on disk. displayImage also keeps the application context, which
 * clearMemoryCache needs to empty Glide's memory cache; until displayImage has run once,
 * clearMemoryCache does nothing.
 */
package com.lorvevel.zhisheng.main.picview.loader;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lorvevel.zhisheng.R;

import java.io.File;

/** Shows the picker's local image files with Glide. */
public class GlideImageLoader implements ImageLoader {
    private transient Context appContext;

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        appContext = activity.getApplicationContext();
        DrawableRequestBuilder<Uri> request = Glide.with(activity)
                .load(Uri.fromFile(new File(path)))
                .placeholder(R.drawable.imagepicker_placeholder)
                .error(R.drawable.imagepicker_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // Only positive sizes resize the decoded image; the grid passes a third of the screen
        // width, e.g. 360 on a 1080-pixel-wide screen.
        if (width > 0 && height > 0) {
            request = request.override(width, height);
        }
        request.into(imageView);
    }

    @Override
    public void clearMemoryCache() {
        if (appContext != null) {
            Glide.get(appContext).clearMemory();
        }
    }
}
