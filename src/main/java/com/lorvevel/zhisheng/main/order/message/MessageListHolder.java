/*
 * Fills one message row with the author name, time and content, then stretches the row's vertical
 * line to the row's own height.
 */
package com.lorvevel.zhisheng.main.order.message;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.iinterface.ViewHolderListener;
import com.lorvevel.zhisheng.utils.DensityUtil;
import com.lorvevel.zhisheng.viewholder.BaseRecyclerViewHolder;

public class MessageListHolder extends BaseRecyclerViewHolder<MessageListData.MessageBean> {
    @BindView(R.id.textview_title)
    TextView textViewTitle;
    @BindView(R.id.textview_time)
    TextView textViewTime;
    @BindView(R.id.textview_content)
    TextView textViewContent;
    @BindView(R.id.view_longline)
    View viewLongline;
    View view;

    public MessageListHolder(Context context, View itemView, ViewHolderListener viewHolderListener) {
        super(context, itemView, viewHolderListener);
        view = itemView;
    }

    @Override
    public void setContent(MessageListData.MessageBean data) {
        textViewTitle.setText(data.user_name);
        textViewTime.setText(data.created_at);
        textViewContent.setText(data.content);
        viewLongline.setVisibility(View.VISIBLE);
        // Measures the whole row with no size limits after its texts are set, so the measured
        // height reflects this message's content. The line then gets that height and a width
        // converted from 0.5 dp.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int list_child_item_height = view.getMeasuredHeight();
        // The cast needs the line's parent to be a LinearLayout; any other parent type throws
        // ClassCastException here.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) viewLongline.getLayoutParams();
        lp.width = DensityUtil.dip2px(context, 0.5f);
        lp.height = list_child_item_height;
        viewLongline.setLayoutParams(lp);
    }
}
