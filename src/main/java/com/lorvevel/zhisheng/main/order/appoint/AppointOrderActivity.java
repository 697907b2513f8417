/*
 * Lists the workers of one site with pull-to-refresh and load-more paging, and returns the tapped
 * worker to the caller. The starting intent supplies orderId and site_id. initLogic builds the
 * list and fetches page 1 through AppointOrderPresenter.searchWorker, whose reply arrives in
 * finishData(SiteData). The title bar's right button calls presenter.dispatchOrder, and an IsOk
 * reply arrives in finishData(IsOk), which shows a toast. The page field, shared by both listeners
 * and getPage, decides whether a reply replaces the rows or extends them.
 */
package com.lorvevel.zhisheng.main.order.appoint;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.activity.BaseMvpActivity;
import com.lorvevel.zhisheng.entity.IsOk;
import com.lorvevel.zhisheng.main.order.allot.AllotListAdapter;
import com.lorvevel.zhisheng.main.order.allot.AllotListHolder;
import com.lorvevel.zhisheng.main.order.allot.SiteData;
import com.lorvevel.zhisheng.widget.GTitleBar;
import com.lorvevel.zhisheng.widget.LoadMoreFooterView;
import com.lorvevel.zhisheng.widget.RecyclerViewDivider;
import com.lorvevel.zhisheng.widget.RefreshHeaderView;

import java.util.List;

public class AppointOrderActivity extends BaseMvpActivity<AppointOrderView, AppointOrderPresenter>
        implements AppointOrderView, AllotListHolder.OnItemClickListener {

    /**
     * getPage() returns this value, and searchWorker sends it. On page 1 the reply replaces the
     * rows; later pages are appended.
     */
    private int page = 1;
    /**
     * Order id taken from the starting intent; the presenter reads it through getOrderId.
     */
    private String orderId;
    @BindView(R.id.title_bar)
    GTitleBar titleBar;
    @BindView(R.id.swipe_refresh_header)
    RefreshHeaderView swipeRefreshHeader;
    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;
    @BindView(R.id.swipe_load_more_footer)
    LoadMoreFooterView swipeLoadMoreFooter;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    private AllotListAdapter adapter;
    /**
     * Null until the first page-1 reply. Before that, the null check in finishData skips any
     * append.
     */
    private List<SiteData.SiteBean> dataList;
    /**
     * Site id taken from the starting intent and sent with every worker search.
     */
    private String site_id;

    @Override
    public void finishData(IsOk data) {
        // Shows a fixed toast; the content of the reply is not read.
        showToast("操作成功");
    }

    @Override
    public String getOrderId() {
        return orderId;
    }

    /**
     * A null reply is ignored. Page 1's list replaces the rows; a load-more appends its page.
     */
    @Override
    public void finishData(SiteData data) {
        if (null != data) {
            swipeTarget.setVisibility(View.VISIBLE);
            if (page == 1) {
                dataList = data.list;
            } else if (null != dataList && null != data.list) {
                dataList.addAll(data.list);
            }
            adapter.setData(dataList);
        }
    }

    @Override
    public String getPage() {
        return page + "";
    }

    @Override
    public AppointOrderPresenter initPresenter() {
        return new AppointOrderPresenter(this, this);
    }

    @Override
    public boolean getSwipeBackEnable() {
        return false;
    }

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.aty_order_list);
    }

    @Override
    public void setListener() {
        // getStringExtra returns null when an extra is absent, so both fields may be null.
        Intent intent = getIntent();
        orderId = intent.getStringExtra("orderId");
        site_id = intent.getStringExtra("site_id");
        titleBar.setHeaderTitle("指派工单");
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        titleBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.dispatchOrder();
            }
        });
    }

    @Override
    public void initLogic() {
        // The adapter receives this activity as its listener, so row taps arrive in itemClick.
        adapter = new AllotListAdapter(this, this);
        swipeTarget.setLayoutManager(new LinearLayoutManager(getApplication()));
        swipeTarget.addItemDecoration(new RecyclerViewDivider(getApplication(), LinearLayoutManager.HORIZONTAL, 2, getResources().getColor(R.color.color_F4F4F4)));
        swipeToLoadLayout.setRefreshHeaderView(swipeRefreshHeader);
        swipeToLoadLayout.setLoadMoreFooterView(swipeLoadMoreFooter);
        swipeTarget.setAdapter(adapter);
        // Refresh turns load-more back on and closes the header at once. It then searches from
        // page 1 again, so the reply replaces the rows.
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeToLoadLayout.setLoadMoreEnabled(true);
                swipeToLoadLayout.setRefreshing(false);
                page = 1;
                presenter.searchWorker(site_id);
            }
        });
        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // For example, page 2 becomes 3 before the search, and the footer is hidden before
                // the reply arrives.
                page += 1;
                presenter.searchWorker(site_id);
                swipeToLoadLayout.setLoadingMore(false);
            }
        });
        // Initial page-1 search, made after both listeners are in place.
        presenter.searchWorker(site_id);
    }

    @Override
    public void initRefPush() {
    }

    @Override
    public void itemClick(SiteData.SiteBean listBean) {
        // Returns the worker under "workerData" in the starting intent. The putSerializable call
        // requires SiteBean to be Serializable.
        Intent intent = getIntent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("workerData", listBean);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }
}
