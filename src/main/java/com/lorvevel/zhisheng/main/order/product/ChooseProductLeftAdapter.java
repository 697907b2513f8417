/*
 * RecyclerView adapter that draws categories with ChooseProductLeftHolder. It passes each row its
 * position so that a click can report which index was chosen.
 */
package com.lorvevel.zhisheng.main.order.product;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.adapter.BaseRecyclerAdapter;
import com.lorvevel.zhisheng.iinterface.ViewHolderListener;

import java.util.ArrayList;
import java.util.List;

public class ChooseProductLeftAdapter extends BaseRecyclerAdapter<ChooseProductLeftHolder> {

    public ChooseProductLeftAdapter(Context context, ViewHolderListener listener) {
        super(context, listener);
    }

    private List<LeftData> beanList = new ArrayList<>();


    @Override
    public ChooseProductLeftHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_product_left,parent,false);
        return new ChooseProductLeftHolder(context,view,viewHolderListener);
    }

    @Override
    public void onBindViewHolder(ChooseProductLeftHolder holder, int position) {
        // The position-taking setContent is used because the single-argument override does
        // nothing.
        holder.setContent(position,beanList.get(position));
    }

    /**
     * Stores the given reference itself. ChooseProductActivity changes isSelect on that same list
     * and calls this again to redraw.
     */
    public void setData(List<LeftData> beanList) {
        this.beanList = beanList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return beanList == null ? 0 : beanList.size();
    }
}
