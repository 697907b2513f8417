package com.lorvevel.zhisheng.main.picview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The picker's crop view. The app only names its frame shape (ImagePicker.setStyle) and keeps
 * cropping off, so it shows the image as a plain ImageView.
 */
public class CropImageView extends ImageView {
    /** Shape of the crop frame. */
    public enum Style {
        RECTANGLE, CIRCLE
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
