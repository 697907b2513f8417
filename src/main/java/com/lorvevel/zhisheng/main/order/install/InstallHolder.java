/*
 * Fills a row with an entry's title and makes the whole row clickable, reporting the tapped entry
 * to the listener it was given.
 */
package com.lorvevel.zhisheng.main.order.install;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.iinterface.ViewHolderListener;
import com.lorvevel.zhisheng.viewholder.BaseRecyclerViewHolder;

public class InstallHolder extends BaseRecyclerViewHolder<InstallMethodData.InstallBean> {
    @BindView(R.id.install_title)
    TextView title;
    private View view;

    public InstallHolder(Context context, View itemView, ViewHolderListener viewHolderListener) {
        super(context, itemView, viewHolderListener);
        this.view = itemView;
    }

    @Override
    public void setContent(final InstallMethodData.InstallBean listBean) {

        title.setText(listBean.title);

        // The click handler casts the listener passed to the constructor to OnItemClickListener,
        // so that listener must implement it or a tap throws ClassCastException.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ((InstallHolder.OnItemClickListener) viewHolderListener).itemClick(listBean);
            }
        });
    }

    /**
     * Callback a screen implements to learn which entry was tapped; InstallMethodFragment
     * implements it.
     */
    interface OnItemClickListener extends ViewHolderListener {
        void itemClick(InstallMethodData.InstallBean listBean);
    }
}
