/*
 * Fragment that lists an order's evaluation in a two-column grid through EvaluateAdapter. The
 * adapter is created and attached in setListener, and the host screen later pushes data in through
 * finishData. If comments is null, the adapter keeps its current state, which is only the empty
 * header before any data arrives.
 */
package com.lorvevel.zhisheng.main.order.detail;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.fragment.BaseFragment;

public class DetailEvaluateFragment extends BaseFragment {
    @BindView(R.id.detail_evaluate_content)
    RecyclerView detailEvaluateContent;
    private EvaluateAdapter adapter;
    private OrderDetailActivity activity;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        // The host is kept only when it is an OrderDetailActivity; otherwise activity stays null.
        Activity context = getActivity();
        if (context instanceof OrderDetailActivity) {
            activity = (OrderDetailActivity) context;
        }
        return inflater.inflate(R.layout.frag_detail_evaluate, container, false);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void setListener() {
        // The layout manager is set before the adapter, so EvaluateAdapter finds a
        // GridLayoutManager when attached and can make its header span both columns.
        detailEvaluateContent.setLayoutManager(new GridLayoutManager(context, 2));
        adapter = new EvaluateAdapter(context);
        detailEvaluateContent.setAdapter(adapter);
    }

    /**
     * Expects setListener to have run already; before that, adapter is still null.
     */
    public void finishData(OrderDetailData data) {
        if (data.comments != null) {
            adapter.setData(data.comments);
        }
    }
}
