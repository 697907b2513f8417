/*
 * Shows one CommonData entry's name in a row and reports taps on the whole row. The adapter uses
 * the two-argument setContent. The click handler casts the holder's listener to
 * OnRightItemClickListener, so whoever builds the adapter must pass a listener that implements
 * that interface.
 */
package com.lorvevel.zhisheng.main.order.product;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.iinterface.ViewHolderListener;
import com.lorvevel.zhisheng.main.order.add.CommonData;
import com.lorvevel.zhisheng.viewholder.BaseRecyclerViewHolder;

public class ChooseProductRightHolder extends BaseRecyclerViewHolder<CommonData> {

    private View view;

    @BindView(R.id.item_product_select)
    View itemSelectView;

    @BindView(R.id.item_product_cats_name)
    TextView itemProductName;

    public ChooseProductRightHolder(Context context, View itemView, ViewHolderListener viewHolderListener) {
        super(context, itemView, viewHolderListener);
        view = itemView;
    }

    /**
     * Does nothing. Rows are filled only through the overload that also takes the position.
     */
    @Override
    public void setContent(CommonData listBean) {
    }

    public void setContent(final int position,final CommonData listBean) {
        itemProductName.setText(listBean.name);
        // Each bind replaces the previous click listener, so a reused row reports the position and
        // entry from its latest bind.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((OnRightItemClickListener)viewHolderListener).itemClick(position,listBean);
            }
        });
    }

    interface OnRightItemClickListener extends ViewHolderListener {
        void itemClick(int position,CommonData listBean);
    }

}
