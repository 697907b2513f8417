/*
 * Renders one track record as a row with title, time, content and a vertical connecting line. The
 * adapter passes a type with each record. Type 2 marks the last row and hides the line. Any other
 * value sizes the line to the row's measured height and a width of 0.5 dp. Content passes through
 * ToDBC, which converts full-width characters to half-width ones.
 */
package com.lorvevel.zhisheng.main.order.track;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.iinterface.ViewHolderListener;
import com.lorvevel.zhisheng.utils.DensityUtil;
import com.lorvevel.zhisheng.viewholder.BaseRecyclerViewHolder;
import com.lorvevel.zhisheng.widget.TextViewEn;

public class WorkOrderTrackItemViewHolder extends BaseRecyclerViewHolder<TrackDataModel> {

    View view;
    @BindView(R.id.textview_title)
    TextView textViewTitle;
    @BindView(R.id.textview_time)
    TextView textViewTime;
    @BindView(R.id.textview_content)
    TextViewEn textViewContent;
    @BindView(R.id.view_longline)
    View viewLongline;


    public WorkOrderTrackItemViewHolder(Context context, View itemView, ViewHolderListener viewHolderListener) {
        super(context, itemView, viewHolderListener);
        view = itemView;
    }

    /**
     * Does nothing. The adapter always calls the overload that takes a type.
     */
    @Override
    public void setContent(TrackDataModel trackDataModel) {
    }

    public void setContent(TrackDataModel trackDataModel, int type) {
        textViewTitle.setText(trackDataModel.title);
        textViewTime.setText(trackDataModel.created_at);
        // ToDBC calls toCharArray, so a record without content shows no text.
        textViewContent.setText(trackDataModel.content == null ? null : ToDBC(trackDataModel.content));

        if (type == 2) {
            viewLongline.setVisibility(View.GONE);
        } else {
            viewLongline.setVisibility(View.VISIBLE);
            // Measuring with UNSPECIFIED gives the row's natural height, which becomes the
            // line length.
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

            // Measured after the texts are set, so the height includes this record's content.
            int list_child_item_height = view.getMeasuredHeight();
            // The cast requires the line view's parent in the layout to be a LinearLayout.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) viewLongline.getLayoutParams();
            lp.width = DensityUtil.dip2px(context, 0.5f);
            lp.height = list_child_item_height;
            viewLongline.setLayoutParams(lp);

        }
    }

    /**
     * 全角转半角
     */
    public static String ToDBC(String input) {

        char[] c = input.toCharArray();

        for (int i = 0; i < c.length; i++) {
            // 12288 becomes 32 and skips the range check below.
            if (c[i] == 12288) {

                c[i] = (char) 32;

                continue;
            }

            // Both bounds are exclusive, so chars 65281 through 65374 shift down by 65248: 65281
            // becomes 33 and 65374 becomes 126. All other chars stay unchanged.
            if (c[i] > 65280 && c[i] < 65375)

                c[i] = (char) (c[i] - 65248);
        }

        return new String(c);

    }


}
