/*
 * Full-screen loading overlay. The constructor inflates view_loading into this layout, binds its
 * child views through ButterKnife, and pads the content down below the status bar and title bar.
 * Callers then choose a background arrangement with setStyle and attach a handler to the reload
 * button with setRereshListener. Both of those read the bound fields, so they must run after
 * construction.
 */
package com.lorvevel.zhisheng.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.utils.StatusBarUtil;

public class LoadingView extends RelativeLayout {
    @BindView(R.id.linear_load_failed)
    LinearLayout failedLayout;

    @BindView(R.id.btn_reload)
    TextView button;

    @BindView(R.id.btn_desc)
    TextView btnDesc;

    @BindView(R.id.imageview_loading_bg)
    ImageView imageViewLoadingBg;

    @BindView(R.id.relative_parent)
    RelativeLayout parentLayout;

    @BindView(R.id.frame_float)
    FrameLayout floatLayout;

    @BindView(R.id.frame_content)
    FrameLayout contentLayout;

    public static final int STYLE_FLOAT = 0;
    public static final int STYLE_NO_TITLE = 1;
    public static final int STYLE_TITLE = 2;

    Context context;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // View.inflate with this as root attaches the layout's views to this view and returns this
        // view, so binding against it finds children of this view.
        View view = inflate(context, R.layout.view_loading, this);

        ButterKnife.bind(this, view);

        int statusH = StatusBarUtil.getStatusBarHeight(context);
        float abHeight = getResources().getDimension(R.dimen.title_bar_height);

        // Adding both heights keeps the content clear of the status bar and title bar. For
        // example, 72 px plus 144.0 px gives 216, and the int cast drops any fraction of the
        // dimension.
        int paddingTop = (int) (statusH + abHeight);
        parentLayout.setPadding(0, paddingTop, 0, 0);
    }

    /**
     * The three styles differ only in which layer is painted. STYLE_FLOAT puts the dialog drawable
     * on the float frame over a transparent page, STYLE_NO_TITLE paints the whole padded parent
     * white, and STYLE_TITLE paints only the content frame white. Each one hides the failure
     * layout and shows the float frame; any other value leaves the views as they were.
     */
    public void setStyle(int style) {
        switch (style) {
            case STYLE_FLOAT:
                parentLayout.setBackgroundResource(R.color.transparent);
                floatLayout.setBackgroundResource(R.drawable.bg_dialog);
                contentLayout.setBackgroundResource(R.color.transparent);
                failedLayout.setVisibility(View.GONE);
                floatLayout.setVisibility(View.VISIBLE);
                break;
            case STYLE_NO_TITLE:
                parentLayout.setBackgroundResource(R.color.white);
                floatLayout.setBackgroundResource(R.color.transparent);
                contentLayout.setBackgroundResource(R.color.transparent);
                failedLayout.setVisibility(View.GONE);
                floatLayout.setVisibility(View.VISIBLE);
                break;
            case STYLE_TITLE:
                parentLayout.setBackgroundResource(R.color.transparent);
                floatLayout.setBackgroundResource(R.color.transparent);
                contentLayout.setBackgroundResource(R.color.white);
                failedLayout.setVisibility(View.GONE);
                floatLayout.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * The listener goes on the view bound from btn_reload, so it fires when that view is tapped.
     */
    public void setRereshListener(OnClickListener clickListener) {
        button.setOnClickListener(clickListener);
    }
}
