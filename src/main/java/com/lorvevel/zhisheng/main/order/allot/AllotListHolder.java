/*
 * Fills one site row with its name, address, categories and mobile number, and reports a tap on
 * the whole row to the listener. setContent runs for each bind, so a recycled holder always
 * reports its latest bean.
 */
package com.lorvevel.zhisheng.main.order.allot;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.iinterface.ViewHolderListener;
import com.lorvevel.zhisheng.viewholder.BaseRecyclerViewHolder;

public class AllotListHolder extends BaseRecyclerViewHolder<SiteData.SiteBean> {

    @BindView(R.id.site_name)
    TextView itemName;
    @BindView(R.id.site_address)
    TextView siteAddress;
    @BindView(R.id.site_mobile)
    TextView siteMobile;
    @BindView(R.id.site_cats)
    TextView siteCats;

    /**
     * The row's root view, kept so setContent can make the whole row clickable.
     */
    private View view;

    public AllotListHolder(Context context , View view , ViewHolderListener viewHolderListener) {
        super(context, view, viewHolderListener);
        this.view = view;
    }

    /**
     * Runs on every bind, and a new listener replaces the old one, so a tap passes on the bean
     * most recently bound, not the one shown when the holder was created.
     */
    @Override
    public void setContent(final SiteData.SiteBean listBean) {
        itemName.setText(listBean.name);
        siteAddress.setText(listBean.full_address);
        siteCats.setText(listBean.cat_names);
        siteMobile.setText(listBean.mobile);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((OnItemClickListener)viewHolderListener).itemClick(listBean);
            }
        });
    }

    /**
     * The ViewHolderListener given to the constructor must also implement this interface, or the
     * cast in the click handler throws ClassCastException on the first tap.
     */
    public interface OnItemClickListener extends ViewHolderListener {
        void itemClick(SiteData.SiteBean listBean);
    }
}
