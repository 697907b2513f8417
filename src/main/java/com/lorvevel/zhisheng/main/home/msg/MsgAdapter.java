/*
 * RecyclerView adapter that inflates one item_msg_system row per message and hands that row's
 * MsgBean to a MsgHolder, which reports clicks to the listener given here.
 */
package com.lorvevel.zhisheng.main.home.msg;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.adapter.BaseRecyclerAdapter;
import com.lorvevel.zhisheng.iinterface.ViewHolderListener;

import java.util.ArrayList;
import java.util.List;

public class MsgAdapter extends BaseRecyclerAdapter<MsgHolder> {

  private List<SystemMsgData.MsgBean> msgList = new ArrayList<>();

  public MsgAdapter(Context context, MsgHolder.OnItemClickListener viewHolderListener) {
    super(context, viewHolderListener);
  }

  public void refData(List<SystemMsgData.MsgBean> msgList) {
    // Keeps the caller's list object itself, so items the fragments later add to it show up at the
    // next notifyDataSetChanged.
    this.msgList = msgList;
    notifyDataSetChanged();
  }

  @Override public MsgHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(context).inflate(R.layout.item_msg_system, parent, false);
    // The cast holds because the constructor only accepts a MsgHolder.OnItemClickListener.
    return new MsgHolder(context, view, (MsgHolder.OnItemClickListener) viewHolderListener);
  }

  @Override
  public void onBindViewHolder(MsgHolder holder, int position) {
    holder.setContent(msgList.get(position));
  }

  @Override
  public int getItemCount() {
    // refData can receive null when a response has no list, so a null list counts as empty.
    return msgList != null ? msgList.size() : 0;
  }

  public interface OnItemClickListener extends ViewHolderListener {
    void onItemClick(int position);
  }
}
