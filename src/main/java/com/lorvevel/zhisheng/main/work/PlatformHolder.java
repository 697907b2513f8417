/*
 * Category row holder that shows a PlatformBean's name and order count. On click it opens
 * OrderListActivity with the bean in the intent extras under the key "PlatformData".
 * PlatformHolder_ViewBinding assigns its fields.
 */
package com.lorvevel.zhisheng.main.work;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.iinterface.ViewHolderListener;
import com.lorvevel.zhisheng.main.order.OrderListActivity;
import com.lorvevel.zhisheng.viewholder.BaseRecyclerViewHolder;

public class PlatformHolder extends BaseRecyclerViewHolder<PlatformData.PlatformBean> {
    @BindView(R.id.item_product_cats_name)
    TextView itemProductCatsName;
    @BindView(R.id.item_order_count)
    TextView itemOrderCount;
    View view;

    public PlatformHolder(Context context, View itemView, ViewHolderListener viewHolderListener) {
        super(context, itemView, viewHolderListener);
        view = itemView;
    }

    @Override
    public void setContent(PlatformData.PlatformBean data) {
        itemProductCatsName.setText(data.name);
        // Concatenation turns the int into text, since passing an int to setText makes it treat
        // the value as a string resource id.
        itemOrderCount.setText(data.order_count + "");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, OrderListActivity.class);
                Bundle bundle = new Bundle();
                // This works because PlatformBean is Serializable, and the receiving activity has
                // to read the same key.
                bundle.putSerializable("PlatformData", data);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
    }
}
