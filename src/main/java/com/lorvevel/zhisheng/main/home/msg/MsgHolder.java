/*
 * Binds one message row with the abstract as body text, the title only when non-empty, and the
 * creation time. A click anywhere on the row passes that row's MsgBean to the listener.
 */
package com.lorvevel.zhisheng.main.home.msg;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.iinterface.ViewHolderListener;
import com.lorvevel.zhisheng.viewholder.BaseRecyclerViewHolder;

public class MsgHolder extends BaseRecyclerViewHolder<SystemMsgData.MsgBean> {
  @BindView(R.id.textview_message_time) TextView textviewMessageTime;
  @BindView(R.id.textview_title) TextView textviewTitle;
  @BindView(R.id.textview_content) TextView textviewContent;
  @BindView(R.id.linearlayout_init) LinearLayout linearlayoutInit;
  @BindView(R.id.linearlayout_pad) LinearLayout linearLayoutPad;
  private OnItemClickListener listener;
  /**
   * Root row view, used as the click target so a tap anywhere on the row counts.
   */
  View view;

  public MsgHolder(Context context, View itemView, OnItemClickListener viewHolderListener) {
    super(context, itemView, viewHolderListener);
    this.listener = viewHolderListener;
    this.view=itemView;
  }

  @Override public void setContent(final SystemMsgData.MsgBean data) {
    textviewContent.setText(data.abstractX);
    // Rows without a title hide that line with GONE rather than leaving blank space.
    if (!TextUtils.isEmpty(data.title)) {
      textviewTitle.setVisibility(View.VISIBLE);
      textviewTitle.setText(data.title);
    } else {
      textviewTitle.setVisibility(View.GONE);
    }
    textviewMessageTime.setText(data.created_at);
    // Each bind sets a new listener that captures the current data, so a recycled row never
    // reports the message it showed before.
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        listener.itemClick(data);
      }
    });
  }

  public interface OnItemClickListener extends ViewHolderListener {
    void itemClick(SystemMsgData.MsgBean data);
  }
}
