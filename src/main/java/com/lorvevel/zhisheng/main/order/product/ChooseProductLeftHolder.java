/*
 * Row for one category. It shows the category's name and, when isSelect is set, highlights the row
 * with a white background and a visible marker. Clicks are forwarded to the listener with the
 * row's position.
 */
package com.lorvevel.zhisheng.main.order.product;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.iinterface.ViewHolderListener;
import com.lorvevel.zhisheng.viewholder.BaseRecyclerViewHolder;

public class ChooseProductLeftHolder extends BaseRecyclerViewHolder<LeftData> {
    @BindView(R.id.item_product_cats_name)
    TextView itemProductName;

    @BindView(R.id.item_product_select)
    View itemSelectView;

    /**
     * The holder's listener is cast to this type on every click, so the listener given to the
     * adapter must implement it. ChooseProductActivity does.
     */
    interface OnItemClickListener extends ViewHolderListener{
        void itemClick(int position, LeftData listBean);
    }


    private View view;

    public ChooseProductLeftHolder(Context context, View itemView, ViewHolderListener listener) {
        super(context, itemView, listener);
        view = itemView;
    }

    @Override
    public void setContent(LeftData data) {

    }

    public void setContent(final int position,final LeftData listBean) {

        itemProductName.setText(listBean.name);

        // Both branches set background and marker visibility, so a recycled row never keeps the
        // previous item's highlight.
        if (listBean.isSelect) {
            view.setBackgroundResource(R.color.white);
            itemSelectView.setVisibility(View.VISIBLE);
        } else {
            view.setBackgroundResource(R.color.color_F4F4F4);
            itemSelectView.setVisibility(View.GONE);
        }
        // The listener is replaced on each bind so that the captured position and item match the
        // data now shown.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((OnItemClickListener) viewHolderListener).itemClick(position,listBean);
            }
        });
    }
}
