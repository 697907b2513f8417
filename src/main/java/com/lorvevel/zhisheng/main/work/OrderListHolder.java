/*
 * Order row holder that fills its text views from an OrderBean, shows or hides the unread red dot,
 * and picks a state background from the numeric state. It also makes the whole row clickable: a
 * click hides the dot and hands the position and bean to the listener, which must implement
 * OnOrderItemClickListener or the cast fails. The adapters call the two-argument setContent, not
 * the inherited one.
 */
package com.lorvevel.zhisheng.main.work;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.iinterface.ViewHolderListener;
import com.lorvevel.zhisheng.viewholder.BaseRecyclerViewHolder;

public class OrderListHolder extends BaseRecyclerViewHolder<OrderListData> {

    @BindView(R.id.item_order_red_point)
    ImageView itemOrderRedPoint;
    @BindView(R.id.item_order_name)
    TextView itemOrderName;
    @BindView(R.id.item_order_no)
    TextView itemOrderNo;
    @BindView(R.id.item_product_cats_name)
    TextView itemProductCatsName;
    @BindView(R.id.item_order_time)
    TextView itemOrderTime;
    @BindView(R.id.item_order_state)
    TextView itemOrderState;
    @BindView(R.id.item_order_time_icon)
    ImageView itemOrderTimeIcon;
    /**
     * Root view of the row, which receives the click listener.
     */
    private View view;

    public OrderListHolder(Context context, View itemView, ViewHolderListener viewHolderListener) {
        super(context, itemView, viewHolderListener);
        view = itemView;
    }

    /**
     * Overrides the base bind with an empty body, so row data is bound only through the overload
     * below.
     */
    @Override
    public void setContent(OrderListData data) {

    }

    public void setContent(int position, OrderListData.OrderBean data) {
        itemOrderName.setText(data.service_content_name);
        itemOrderNo.setText(data.order_no);
        itemProductCatsName.setText(data.product_name);
        // Only value 1 shows the dot, and any other value hides it, which also resets a recycled
        // row that showed it.
        if (data.is_red_notice == 1) {
            itemOrderRedPoint.setVisibility(View.VISIBLE);
        } else {
            itemOrderRedPoint.setVisibility(View.GONE);
        }
        itemOrderTime.setText(data.created_at);
        itemOrderState.setText(data.state_txt);
        // States 0 and 15 share one background, and any unlisted state leaves the current
        // background unchanged.
        switch (data.state) {
            case 0:
                itemOrderState.setBackgroundResource(R.drawable.order_state_daifenpei);
                break;
            case 5:
                itemOrderState.setBackgroundResource(R.drawable.order_state_acccepted);
                break;
            case 10:
                itemOrderState.setBackgroundResource(R.drawable.order_state_daizhipai);
                break;
            case 15:
                itemOrderState.setBackgroundResource(R.drawable.order_state_daifenpei);
                break;
            case 20:
                itemOrderState.setBackgroundResource(R.drawable.order_state_daiyuyue);
                break;
            case 40:
                itemOrderState.setBackgroundResource(R.drawable.order_state_fuwuzhong);
                break;
            case 99:
                itemOrderState.setBackgroundResource(R.drawable.order_state_cancel);
                break;
            case -5:
                itemOrderState.setBackgroundResource(R.drawable.order_state_refused);
                break;
        }

        // The anonymous listener captures position and data from this bind, and rebinding replaces
        // it with one for the new item.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dot is hidden in the view only, and is_red_notice in the bean keeps its
                // value.
                itemOrderRedPoint.setVisibility(View.GONE);
                ((OnOrderItemClickListener) viewHolderListener).itemClick(position, data);
            }
        });
    }

    /**
     * Listener type that the holder casts viewHolderListener to on click; WorkBenchFragment
     * implements it.
     */
    public interface OnOrderItemClickListener extends ViewHolderListener {
        void itemClick(int position, OrderListData.OrderBean data);
    }
}
