/*
 * Row holder for one express company name. It sets the text and makes the whole row report that
 * name to the listener when tapped.
 */
package com.lorvevel.zhisheng.main.order.express;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.iinterface.ViewHolderListener;
import com.lorvevel.zhisheng.viewholder.BaseRecyclerViewHolder;

public class ExpressListHolder extends BaseRecyclerViewHolder<String>{

    @BindView(R.id.service_item_name)
    TextView itemName;
    private View view;

    public ExpressListHolder(Context context, View itemView, ViewHolderListener viewHolderListener) {
        super(context, itemView, viewHolderListener);
        this.view = itemView;

    }

    @Override
    public void setContent(String name) {
        itemName.setText(name);

        // The listener must implement OnItemClickListener, or the cast throws on tap;
        // ExpressListActivity passes itself as the listener.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((OnItemClickListener) viewHolderListener).itemClick(name);
            }
        });
    }
    interface OnItemClickListener extends ViewHolderListener {
        void itemClick(String name);
    }
}
