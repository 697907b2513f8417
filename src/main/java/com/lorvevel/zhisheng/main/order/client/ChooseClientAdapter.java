package com.lorvevel.zhisheng.main.order.client;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.adapter.BaseRecyclerAdapter;
import com.lorvevel.zhisheng.iinterface.ViewHolderListener;
import com.lorvevel.zhisheng.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows search results as rows of ChooseClientHolder, one row per ListBean. The list starts empty,
 * is replaced by setData and emptied by clearData, and both redraw the whole list.
 */
public class ChooseClientAdapter extends BaseRecyclerAdapter<ChooseClientHolder> {

    private List<ChooseClientData.ListBean> beanList = new ArrayList<>();

    public ChooseClientAdapter(Context context, ViewHolderListener viewHolderListener) {
        super(context, viewHolderListener);
    }

    @Override
    public ChooseClientHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_choose_client, parent, false);
        // Passing the listener lets each holder report row taps; ChooseClientActivity is that
        // listener here.
        return new ChooseClientHolder(context, view, viewHolderListener);
    }

    @Override
    public void onBindViewHolder(ChooseClientHolder holder, int position) {
        // Position and bean are passed together so that a tap can report both.
        holder.setContent(position, beanList.get(position));
    }

    public void setData(ChooseClientData chooseClientData) {
        // The response's list is kept as is and not copied, so a later clearData empties that same
        // list; callers pass only a non-null list.
        beanList = chooseClientData.list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        LogUtil.e("asker","getItemCount" + beanList.size());
        return beanList.size();
    }

    public void clearData() {
        // Clears in place; before any setData call this is the initial empty list.
        beanList.clear();
        notifyDataSetChanged();
    }
}
