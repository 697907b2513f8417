package com.lorvevel.zhisheng.main.picview.loader;

import android.app.Activity;
import android.widget.ImageView;

import java.io.Serializable;

/**
 * Serializable so an implementation can travel as a Serializable extra; its fields must be
 * serializable too.
 */
public interface ImageLoader extends Serializable {

    /**
     * 显示图片/预览图片
     * @param activity   上下文
     * @param path       图片地址
     * @param imageView  图片控件
     * @param width      图片宽度
     * @param height     图片高度
     */
    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);

    /** 清除所有图片缓存 */
    void clearMemoryCache();
}
