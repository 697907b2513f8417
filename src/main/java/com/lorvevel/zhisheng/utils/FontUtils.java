package com.lorvevel.zhisheng.utils;

import android.content.Context;
import android.graphics.Typeface;

import java.lang.reflect.Field;

/**
 * Makes a font from the assets the app's default: the theme asks for the monospace family, and
 * this puts the asset font in that slot.
 */
public class FontUtils {
    private static final FontUtils instance = new FontUtils();

    public static FontUtils getInstance() {
        return instance;
    }

    public void replaceSystemDefaultFontFromAsset(Context context, String fontPath) {
        try {
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), fontPath);
            Field field = Typeface.class.getDeclaredField("MONOSPACE");
            field.setAccessible(true);
            field.set(null, typeface);
        } catch (Exception e) {
            LogUtil.e("FontUtils", e.getMessage());
        }
    }
}
