/*
 * Row holder for the support list. It shows the entry's name and forwards a tap on the whole row
 * to the listener as an OnItemClickListener.
 */
package com.lorvevel.zhisheng.main.order.handle;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.iinterface.ViewHolderListener;
import com.lorvevel.zhisheng.viewholder.BaseRecyclerViewHolder;

public class SupportHolder extends BaseRecyclerViewHolder<SupportData.ListBean> {
    @BindView(R.id.item_product_cats_name)
    TextView itemProductName;
    @BindView(R.id.item_product_select)
    View itemSelectView;
    private View view;

    public SupportHolder(Context context, View view, ViewHolderListener viewHolderListener) {
        super(context, view, viewHolderListener);
        this.view = view;
    }


    /**
     * Left empty. SupportAdapter calls the position-aware overload below instead.
     */
    @Override
    public void setContent(SupportData.ListBean dataBean) {

    }

    public void setContent(final int position, final SupportData.ListBean dataBean) {
        itemProductName.setText(dataBean.name);
        // The listener is cast when tapped, so the ViewHolderListener given to the adapter must
        // implement OnItemClickListener, as SupportActivity does.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((OnItemClickListener) viewHolderListener).itemClick(position, dataBean);
            }
        });
    }

    /**
     * Row-click callback that SupportActivity implements to return the chosen entry.
     */
    interface OnItemClickListener extends ViewHolderListener {
        void itemClick(int position, SupportData.ListBean dataBean);
    }
}
