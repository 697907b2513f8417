/*
 * Shows a work order's track records, or a single message row when there is no list. refData swaps
 * in the caller's list by reference and redraws everything. A null list counts as one item built
 * from the empty-message layout. A non-null list gives one track row per record, and the last row
 * hides its connecting line. An empty non-null list shows zero rows and no message.
 */
package com.lorvevel.zhisheng.main.order.track;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.adapter.BaseRecyclerAdapter;
import com.lorvevel.zhisheng.iinterface.ViewHolderListener;
import com.lorvevel.zhisheng.viewholder.BaseRecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

public class WorkOrderTrackRecyclerAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {


    /**
     * Starts empty rather than null, so before refData the list shows no rows instead of the
     * message.
     */
    private List<TrackDataModel> trackDataModelList = new ArrayList<>();


    public WorkOrderTrackRecyclerAdapter(Context context, ViewHolderListener viewHolderListener) {
        super(context, viewHolderListener);
    }

    public void refData(List<TrackDataModel> trackDataModelList) {
        this.trackDataModelList = trackDataModelList;
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseRecyclerViewHolder holder = null;
        // Picks the layout from whether the list is null, not from viewType. The instanceof checks
        // in onBindViewHolder then bind only the matching holder kind.
        if (trackDataModelList == null) {
            View view = LayoutInflater.from(context).inflate(R.layout.list_item_empty, parent, false);
            holder = new ListEmptyViewHolder(context, view,  viewHolderListener);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.work_order_track_list_item, parent, false);
            holder = new WorkOrderTrackItemViewHolder(context, view, viewHolderListener);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (trackDataModelList == null) {
            if (holder instanceof ListEmptyViewHolder) {
                ((ListEmptyViewHolder) holder).setContent("未查询到工单信息");
            }
        } else {
            int type;
            // With three records, positions 0 and 1 get type 1 and position 2 gets type 2. A
            // single record is also the last one, so it gets 2.
            if (trackDataModelList.size() == 1) {
                type = 2;
            } else {
                if (position == trackDataModelList.size() - 1) {
                    type = 2;
                } else {
                    type = 1;
                }
            }
            // Keeps bound rows out of the recycle pool, so a holder whose line was sized for one
            // record is not handed to another.
            holder.setIsRecyclable(false);
            if (holder instanceof WorkOrderTrackItemViewHolder) {
                ((WorkOrderTrackItemViewHolder) holder).setContent(trackDataModelList.get(position), type);
            }


        }
    }


    @Override
    public int getItemCount() {
        // Reports 1 for a null list so that the message row is created and bound.
        return trackDataModelList == null ? 1 : trackDataModelList.size();
    }
}
