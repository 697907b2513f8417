/*
 * One row of the third list. It shows the bean's name, and a tap anywhere on the row hands that
 * bean to the listener given to its constructor.
 */
package com.lorvevel.zhisheng.main.order.allot;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.iinterface.ViewHolderListener;
import com.lorvevel.zhisheng.viewholder.BaseRecyclerViewHolder;

public class ThirdListHolder extends BaseRecyclerViewHolder<ThirdListData.ThirdBean> {
    @BindView(R.id.third_name)
    TextView itemName;
    /**
     * The row's root view, kept so that the click listener covers the whole row.
     */
    private View view;

    public ThirdListHolder(Context context, View itemView, ViewHolderListener viewHolderListener) {
        super(context, itemView, viewHolderListener);
        this.view = itemView;
    }

    @Override
    public void setContent(final ThirdListData.ThirdBean listBean) {
        itemName.setText(listBean.name);
        // The listener is set again on every bind, so a recycled row reports the bean it now
        // shows. The cast requires the listener to implement OnItemClickListener; any other
        // listener throws ClassCastException on the first tap.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((OnItemClickListener)viewHolderListener).itemClick(listBean);
            }
        });
    }

    /**
     * Callback that receives the tapped bean. ThirdListActivity implements it and passes itself to
     * the adapter.
     */
    interface OnItemClickListener extends ViewHolderListener{
        void itemClick(ThirdListData.ThirdBean listBean);
    }
}
