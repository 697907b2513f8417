/*
 * Header row holder with three bound layouts, whose fields are assigned from the item view by
 * OrderListHeadHolder_ViewBinding. setContent ignores its argument and wires two of the layouts to
 * open activities from the holder's context. The add-order layout starts AddOrderActivity and the
 * star-order layout starts StarOrderListActivity.
 */
package com.lorvevel.zhisheng.main.work;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.iinterface.ViewHolderListener;
import com.lorvevel.zhisheng.main.order.StarOrderListActivity;
import com.lorvevel.zhisheng.main.order.add.AddOrderActivity;
import com.lorvevel.zhisheng.viewholder.BaseRecyclerViewHolder;

public class OrderListHeadHolder extends BaseRecyclerViewHolder<Object> {
    @BindView(R.id.home_add_order_layout)
    LinearLayout addOrder;
    @BindView(R.id.home_star_order_layout)
    LinearLayout starOrder;
    @BindView(R.id.home_recent_order_layout)
    LinearLayout recentOrder;

    /**
     * Root view of the header row.
     */
    private View view;

    public OrderListHeadHolder(Context context, View itemView, ViewHolderListener viewHolderListener) {
        super(context, itemView, viewHolderListener);
        view = itemView;
    }

    @Override
    public void setContent(Object data) {
        // setOnClickListener replaces any earlier listener, so binding the header again does not
        // stack handlers.
        addOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AddOrderActivity.class);
                context.startActivity(intent);
            }
        });
        starOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, StarOrderListActivity.class);
                context.startActivity(intent);
            }
        });
    }
}
