package com.lorvevel.zhisheng.main.order.detail;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.iinterface.ViewHolderListener;
import com.lorvevel.zhisheng.viewholder.BaseRecyclerViewHolder;

/**
 * Row showing one string; tapping the row passes that same string to the listener.
 */
public class EvaluateHolder extends BaseRecyclerViewHolder<String> {

    @BindView(R.id.evaluate_text)
    TextView itemName;
    private View view;

    interface OnItemClickListener extends ViewHolderListener {
        void itemClick(String name);
    }

    public EvaluateHolder(Context context, View itemView) {
        super(context, itemView, null);
        view = itemView;
    }

    @Override
    public void setContent(String name) {
        itemName.setText(name);

        // The click handler is replaced on every setContent, so a recycled row reports the name it
        // shows now. Without an OnItemClickListener (the adapter passes none) a tap does nothing.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewHolderListener instanceof OnItemClickListener) {
                    ((OnItemClickListener) viewHolderListener).itemClick(name);
                }
            }
        });
    }
}
