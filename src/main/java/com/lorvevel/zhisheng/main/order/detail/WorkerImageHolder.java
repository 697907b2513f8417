/*
 * Binds one image cell. It either shows the add icon or loads the image with rounded corners, then
 * routes taps to the listener as an ImageItem, the isAdded flag and a type.
 */
package com.lorvevel.zhisheng.main.order.detail;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.iinterface.ViewHolderListener;
import com.lorvevel.zhisheng.main.picview.bean.ImageItem;
import com.lorvevel.zhisheng.utils.GlideUtil;
import com.lorvevel.zhisheng.viewholder.BaseRecyclerViewHolder;

public class WorkerImageHolder extends BaseRecyclerViewHolder<OrderDetailData.Images> {

    @BindView(R.id.iv_img)
    ImageView imageView;
    private View view;
    int type;

    public WorkerImageHolder(Context context, View itemView, ViewHolderListener viewHolderListener) {
        super(context, itemView, viewHolderListener);
        this.view = itemView;

    }

    @Override
    public void setContent(OrderDetailData.Images bean) {
    }

    /**
     * type is -1 for the placeholder cell and the adapter position otherwise; for example, the
     * third image gets type 2.
     */
    public void setContent(ImageItem imageItem,boolean isAdded,boolean isLast,int position) {
        if(isAdded&&isLast){
            imageView.setImageResource(R.drawable.add);
            type = -1;
        }else {
            GlideUtil.getInstance().loadCornerImage(context, imageView, imageItem.path, 4);
            type = position;
        }
        // The click handler reads the type field at tap time, so a reused holder reports the value
        // from its latest bind. The cast throws ClassCastException on tap if the listener does not
        // implement OnItemClickListener.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((OnItemClickListener) viewHolderListener).itemClick(imageItem,isAdded,type);
            }
        });
    }

    public interface OnItemClickListener extends ViewHolderListener {
        void itemClick(ImageItem imageItem,boolean isAdded,int type);
    }
}
