/*
 * Shows one service item's name and price, and forwards a tap anywhere on the row, with its bean,
 * to the listener given at construction.
 */
package com.lorvevel.zhisheng.main.order.item;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.iinterface.ViewHolderListener;
import com.lorvevel.zhisheng.viewholder.BaseRecyclerViewHolder;

public class ServiceItemHolder extends BaseRecyclerViewHolder<ServiceItemData.ServiceItemBean> {
    @BindView(R.id.service_item_name)
    TextView name;
    @BindView(R.id.service_item_price)
    TextView price;
    /**
     * The whole row view is kept so the click listener covers the entire row, not just the text.
     */
    private View view;

    public ServiceItemHolder(Context context, View itemView, ViewHolderListener viewHolderListener) {
        super(context, itemView, viewHolderListener);
        view = itemView;
    }

    @Override
    public void setContent(final ServiceItemData.ServiceItemBean listBean) {
        name.setText(listBean.name);
        // The integer price gets the 元 suffix, e.g. 150 shows as "150元".
        price.setText(listBean.price+"元");

        // The listener is replaced on each bind, so a recycled row reports the bean bound last.
        // The listener must implement OnItemClickListener or the cast throws on tap, and
        // ServiceItemActivity does implement it.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((OnItemClickListener)viewHolderListener).itemClick(listBean);
            }
        });
    }

    /**
     * Extends ViewHolderListener so the activity can be passed through the adapter's constructor
     * and cast back here.
     */
    interface OnItemClickListener extends ViewHolderListener{
        void itemClick(ServiceItemData.ServiceItemBean listBean);
    }
}
