/*
 * Row holder whose only job is to show one message string in its text view.
 * WorkOrderTrackRecyclerAdapter uses it in place of record rows when its list is null.
 */
package com.lorvevel.zhisheng.main.order.track;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.iinterface.ViewHolderListener;
import com.lorvevel.zhisheng.viewholder.BaseRecyclerViewHolder;

public class ListEmptyViewHolder extends BaseRecyclerViewHolder<String> {

    View view;
    @BindView(R.id.text_erro)
    TextView textViewErro;

    public ListEmptyViewHolder(Context context, View itemView, ViewHolderListener viewHolderListener) {
        super(context, itemView, viewHolderListener);
        view = itemView;
    }

    @Override
    public void setContent(String message) {
        // The bound string is the message shown.
        textViewErro.setText(message);
    }

}
