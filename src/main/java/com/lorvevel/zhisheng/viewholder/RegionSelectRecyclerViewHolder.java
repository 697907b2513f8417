/*
 * Shows one region row by putting its name into the bound TextView. Each bind replaces the row's
 * click handler with one that reports that row's region. The adapter's listener must be an
 * OnItemClickListener.
 */
package com.lorvevel.zhisheng.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.entity.RegionModel;
import com.lorvevel.zhisheng.iinterface.ViewHolderListener;

/**
 * One region row: its name; a tap reports the region to the listener.
 */
public class RegionSelectRecyclerViewHolder extends BaseRecyclerViewHolder<RegionModel> {
    /**
     * The ViewBinding class fills this field when ButterKnife binds the holder in the base
     * constructor.
     */
    @BindView(R.id.textview_region_name)
    TextView textviewRegionName;

    public RegionSelectRecyclerViewHolder(Context context, View itemView, ViewHolderListener viewHolderListener) {
        super(context, itemView, viewHolderListener);
    }

    @Override
    public void setContent(final RegionModel data) {
        // data must not be null.
        textviewRegionName.setText(data.name);
        // The listener must implement OnItemClickListener.
        itemView.setOnClickListener(new View.OnClickListener() {
            // If the adapter's listener is not an OnItemClickListener, this cast throws on the
            // first tap.
            @Override
            public void onClick(View v) {
                ((OnItemClickListener) viewHolderListener).itemClick(data);
            }
        });
    }

    /**
     * Extends ViewHolderListener, so the base holder can store it without knowing its type.
     */
    public interface OnItemClickListener extends ViewHolderListener {
        void itemClick(RegionModel data);
    }
}
