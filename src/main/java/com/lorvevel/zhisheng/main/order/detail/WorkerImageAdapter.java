/*
 * Shows order images in a RecyclerView, optionally followed by an add placeholder cell. setData
 * decides whether to append an empty ImageItem as that placeholder and records the choice in
 * isAdded. onBindViewHolder passes isAdded, and whether the cell is last, so the holder can draw
 * the add icon. getImages strips the placeholder back off.
 */
package com.lorvevel.zhisheng.main.order.detail;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.adapter.BaseRecyclerAdapter;
import com.lorvevel.zhisheng.application.GApplication;
import com.lorvevel.zhisheng.iinterface.ViewHolderListener;
import com.lorvevel.zhisheng.main.picview.bean.ImageItem;

import java.util.ArrayList;
import java.util.List;

public class WorkerImageAdapter extends BaseRecyclerAdapter<WorkerImageHolder> {

    private List<ImageItem> beanList = new ArrayList<>();
    /**
     * True when the last entry of beanList is a placeholder added by setData rather than a real
     * image.
     */
    boolean isAdded;
    boolean isEdit = true;

    public WorkerImageAdapter(Context context, ViewHolderListener viewHolderListener) {
        super(context, viewHolderListener);
        // Runs setData on the initial empty list so the placeholder rule applies before any data
        // arrives.
        setData(beanList);
    }

    @Override
    public WorkerImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_image_upload, null);
        return new WorkerImageHolder(context, view, viewHolderListener);
    }

    @Override
    public void onBindViewHolder(WorkerImageHolder holder, int position) {
        boolean isLast;
        // Only the last position can be the placeholder, so the holder needs both this and
        // isAdded.
        if (position == this.getItemCount() - 1) {
            isLast = true;
        } else {
            isLast = false;
        }
        holder.setContent(beanList.get(position), isAdded, isLast,position);
    }

    @Override
    public int getItemCount() {
        return beanList == null ? 0 : beanList.size();
    }

    /**
     * The list passed in is kept and, when a placeholder is added, changed in place. Without the
     * worker_service permission, no placeholder is added and isAdded keeps its previous value.
     */
    public void setData(List<ImageItem> beanList) {
        this.beanList = beanList;
        List<String> list = GApplication.getInstance().getUserPermissions();
        if (list == null || !list.contains("worker_service")) {
            notifyDataSetChanged();
            return;
        }
        // Example: three images give getItemCount() of 3, so an empty ImageItem becomes item 4 and
        // isAdded turns true. Four images add nothing and set isAdded to false.
        if (isEdit && getItemCount() < 4) {
            this.beanList.add(new ImageItem());
            isAdded = true;
        } else {
            isAdded = false;
        }


        notifyDataSetChanged();
    }

    public List<ImageItem> getImages() {
        // With a placeholder present, this returns a new list of every item except the last;
        // otherwise it returns the adapter's own list.
        return isAdded ? new ArrayList<>(beanList.subList(0, beanList.size() - 1)) : beanList;
    }

    public void setIsEdit(boolean isEdit) {
        this.isEdit = isEdit;
        notifyDataSetChanged();
    }
}
