/*
 * Grid adapter for an order's evaluation. Position 0 is a header that shows the rating and its
 * text, and each later position shows one string from the comments' content list. The shift by one
 * is kept the same across getItemCount, getItemViewType and onBindViewHolder. When attached to a
 * GridLayoutManager, the adapter makes the header fill the full row while each list item takes one
 * span.
 */
package com.lorvevel.zhisheng.main.order.detail;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.adapter.BaseRecyclerAdapter;
import com.lorvevel.zhisheng.viewholder.BaseRecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

public class EvaluateAdapter extends BaseRecyclerAdapter<BaseRecyclerViewHolder> {
    /**
     * Starts empty, so before setData the count is 1 (header only). setData may replace it with
     * null, which getItemCount also treats as header only.
     */
    private List<String> dataList = new ArrayList<>();
    private static final int TYPE_HEAD = 0x101;
    private static final int TYPE_LIST = 0x102;
    /**
     * Null until setData; the header holder ignores null, so the header is blank at first.
     */
    private OrderDetailData.Comments comments;

    public EvaluateAdapter(Context context) {
        super(context, null);
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseRecyclerViewHolder holder = null;
        // Any view type other than TYPE_HEAD gets an item holder, so only position 0 inflates the
        // header layout.
        if (TYPE_HEAD == viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.head_detail_evaluate, parent, false);
            holder = new EvaluateHeadHolder(context, view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_evaluate, parent, false);
            holder = new EvaluateHolder(context, view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, int position) {
        if (holder instanceof EvaluateHeadHolder) {
            EvaluateHeadHolder headHolder = (EvaluateHeadHolder) holder;
            headHolder.setContent(comments);
        }
        if (holder instanceof EvaluateHolder) {
            EvaluateHolder evaluateHolder = (EvaluateHolder) holder;
            // Shifted by one for the header: position 3 shows dataList.get(2).
            evaluateHolder.setContent(dataList.get(position - 1));
        }
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_HEAD : TYPE_LIST;
    }

    public void setData(OrderDetailData.Comments data) {
        // Keeps the list reference from data rather than copying it, so the rows reflect whatever
        // that list holds at the next bind.
        dataList = data.content;
        this.comments = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // For example, three strings give four rows: one header and three items.
        return dataList == null ? 1 : dataList.size() + 1;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // Only grid managers get a span lookup. It relies on the layout manager being set before
        // the adapter, as DetailEvaluateFragment does.
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) manager);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // With the fragment's span count of 2, the header takes 2 spans and each item
                    // takes 1, so items sit two per row below the header.
                    return getItemViewType(position) == TYPE_HEAD ? gridManager.getSpanCount() : 1;
                }
            });
        }
    }
}
