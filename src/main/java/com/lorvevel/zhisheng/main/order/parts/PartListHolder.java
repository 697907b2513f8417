/*
 * Renders one part row and lets the user change its quantity with add and subtract buttons. The
 * buttons write straight into the bound PartBean's count, so quantities live in the bean list and
 * survive scrolling and rebinding. A tap on the row forwards the position and bean to the
 * listener, which must implement OnItemClickListener.
 */
package com.lorvevel.zhisheng.main.order.parts;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.iinterface.ViewHolderListener;
import com.lorvevel.zhisheng.viewholder.BaseRecyclerViewHolder;

public class PartListHolder extends BaseRecyclerViewHolder<PartListData.PartBean> {

    @BindView(R.id.part_name)
    TextView partName;
    @BindView(R.id.part_price)
    TextView partPrice;
    @BindView(R.id.part_brand)
    TextView partBrand;
    @BindView(R.id.part_type)
    TextView partType;
    @BindView(R.id.part_count)
    TextView partCount;
    @BindView(R.id.part_num_add)
    ImageView partCountAdd;
    @BindView(R.id.part_num_sub)
    ImageView partCountSub;
    private View view;

    public PartListHolder(Context context, View itemView, ViewHolderListener viewHolderListener) {
        super(context, itemView, viewHolderListener);
        view = itemView;
    }

    @Override
    public void setContent(PartListData.PartBean listBean) {

    }

    /**
     * Listeners are reassigned on every bind, so a recycled holder always edits the bean it
     * currently shows.
     */
    public void setContent(final int position, final PartListData.PartBean listBean) {
        partBrand.setText("品牌：" + listBean.brand_name);
        partName.setText(listBean.name);
        partType.setText("型号：" + listBean.type);
        partPrice.setText(listBean.price + "元");
        partCountAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first add from 0 reveals the subtract button and the count label.
                listBean.count++;
                partCountSub.setVisibility(View.VISIBLE);
                partCount.setVisibility(View.VISIBLE);
                partCount.setText("" + listBean.count);
            }
        });
        partCountSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listBean.count--;
                // Subtract is hidden at 0, so the UI cannot take count below 0; e.g. going from 1
                // to 0 hides both views.
                if (listBean.count == 0) {
                    partCountSub.setVisibility(View.GONE);
                    partCount.setVisibility(View.GONE);
                }
                partCount.setText("" + listBean.count);
            }
        });
        // Visibility follows the bean's count, not whatever state the holder was left in.
        if (listBean.count == 0) {
            partCountSub.setVisibility(View.GONE);
            partCount.setVisibility(View.GONE);
        } else {
            // recycled holders may still have these hidden from an earlier item
            partCountSub.setVisibility(View.VISIBLE);
            partCount.setVisibility(View.VISIBLE);
        }
        partCount.setText("" + listBean.count);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((OnItemClickListener) viewHolderListener).itemClick(position, listBean);
            }
        });
    }

    /**
     * PartListActivity implements this and passes itself to the adapter as the listener.
     */
    interface OnItemClickListener extends ViewHolderListener {
        void itemClick(int position, PartListData.PartBean listBean);
    }
}
