/*
 * Shows a list of CommonData entries in a RecyclerView, one ChooseProductRightHolder per entry.
 * setData replaces the whole list and redraws every row. Each bind passes the row its position and
 * entry, so the holder can report taps through the listener given to the constructor.
 */
package com.lorvevel.zhisheng.main.order.product;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.adapter.BaseRecyclerAdapter;
import com.lorvevel.zhisheng.iinterface.ViewHolderListener;
import com.lorvevel.zhisheng.main.order.add.CommonData;

import java.util.ArrayList;
import java.util.List;

public class ChooseProductRightAdapter extends BaseRecyclerAdapter<ChooseProductRightHolder> {

    /**
     * Starts empty, so the list shows zero rows before setData. setData may replace it with null,
     * which getItemCount counts as zero rows.
     */
    private List<CommonData> beanList=new ArrayList<>();

    public ChooseProductRightAdapter(Context context, ViewHolderListener viewHolderListener) {
        super(context, viewHolderListener);
    }

    @Override
    public ChooseProductRightHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_product_left, parent, false);
        return new ChooseProductRightHolder(context, view, viewHolderListener);
    }

    @Override
    public void onBindViewHolder(final ChooseProductRightHolder holder, final int position) {
        final CommonData listBean=beanList.get(position);
        holder.setContent(position,listBean);
    }


    /**
     * Keeps the caller's list by reference. Later changes to that list appear only after another
     * notify call.
     */
    public void setData(List<CommonData> list){
        this.beanList=list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return beanList == null ? 0 : beanList.size();
    }
}
