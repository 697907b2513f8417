/*
 * Fragment for the workbench screen, which lists categories and keeps them current. The
 * presenter's getPlatform request ends in finishData, which stops the refresh spinner, updates the
 * main activity's badge and hands the list to the adapter. Requests start when listeners are set
 * up, on every resume and on swipe-to-refresh. The search icon opens a search activity.
 */
package com.lorvevel.zhisheng.main.work;

import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.activity.MainActivity;
import com.lorvevel.zhisheng.fragment.BaseMvpFragment;
import com.lorvevel.zhisheng.main.home.search.WorkBenchSearchActivity;

public class WorkBenchFragment extends BaseMvpFragment<WorkbenchView, WorkbenchPresenter>
        implements WorkbenchView, OrderListHolder.OnOrderItemClickListener,
        SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.work_bench_recycler)
    RecyclerView workBenchRecycler;
    @BindView(R.id.work_bench_search)
    ImageView searchIcon;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    Unbinder unbinder;
    /**
     * Set only when the fragment is attached to MainActivity; otherwise it stays null and badge
     * updates are skipped.
     */
    MainActivity activity;
    private PlatformAdapter adapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof MainActivity) {
            activity = (MainActivity) context;
        }
    }

    @Override
    public void finishData(PlatformData data) {
        // Stopped first so the spinner ends both on success and on the null that follows a
        // failure.
        refreshLayout.setRefreshing(false);
        // Null means the request failed, so the existing list and badge stay as they were.
        if (data != null) {
            if (activity != null) {
                activity.setWorkbenchBadge(data.display_num);
            }
            // adapter is created in setListener, so this relies on setListener having run before
            // any response is handled.
            adapter.setData(data.list);
        }
    }

    @Override
    public WorkbenchPresenter initPresenter() {
        return new WorkbenchPresenter(getActivity(), this);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.frag_workbench, container, false);
    }

    @Override
    protected void setListener() {
        refreshLayout.setOnRefreshListener(this);
        presenter.getPlatform();
        workBenchRecycler.setLayoutManager(new LinearLayoutManager(context));
        adapter = new PlatformAdapter(context, this);
        workBenchRecycler.setAdapter(adapter);
    }

    @Override
    protected void initData() {
    }

    @OnClick(R.id.work_bench_search)
    public void onViewClicked() {

        Intent intent = new Intent(getActivity(), WorkBenchSearchActivity.class);
        startActivity(intent);
    }

    @Override
    public void itemClick(int position, OrderListData.OrderBean data) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the fragment resumes, for example after returning from
        // OrderListActivity.
        presenter.getPlatform();
    }

    @Override
    public void onRefresh() {
        // Swipe-to-refresh reuses the same request, and finishData clears the spinner.
        presenter.getPlatform();
    }
}
