/*
 * Fills one search-result row with a client's name, mobile and full address, and reports taps on
 * the row. The tap goes to the listener given at construction, cast to OnItemClickListener, so
 * that listener must implement it.
 */
package com.lorvevel.zhisheng.main.order.client;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.iinterface.ViewHolderListener;
import com.lorvevel.zhisheng.viewholder.BaseRecyclerViewHolder;

public class ChooseClientHolder extends BaseRecyclerViewHolder<ChooseClientData.ListBean> {

    private View view;

    @BindView(R.id.item_client_name)
    TextView itemClientName;
    @BindView(R.id.item_client_mobile)
    TextView itemClientMobile;
    @BindView(R.id.item_client_address)
    TextView itemClientAddress;

    public ChooseClientHolder(Context context, View itemView, ViewHolderListener viewHolderListener) {
        super(context, itemView, viewHolderListener);
        view = itemView;
    }

    /**
     * Left empty; the adapter calls the two-argument overload instead.
     */
    @Override
    public void setContent(ChooseClientData.ListBean listBean) {

    }

    public void setContent(final int position, final ChooseClientData.ListBean listBean) {
        itemClientAddress.setText(listBean.full_address);
        itemClientMobile.setText(listBean.mobile);
        itemClientName.setText(listBean.name);
        // The listener is replaced on each bind, so a recycled row reports the client it shows
        // now.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((OnItemClickListener) viewHolderListener).itemClick(position, listBean);
            }
        });
    }

    /**
     * Implemented by ChooseClientActivity to receive the tapped position and client.
     */
    interface OnItemClickListener extends ViewHolderListener {
        void itemClick(int position, ChooseClientData.ListBean listBean);
    }
}
