/*
 * Shows one platform's work orders as a paged, pull-to-refresh list, reading the platform from a
 * PlatformData.PlatformBean in the launching intent. The url and page fields are shared state: the
 * presenter reads url through getUrl and takes page as an argument, so both must be set before
 * each getOrderList call. Every response comes back through finishData, which replaces the rows
 * for page 1 and appends them for later pages. Refresh, onResume and a returning filter screen
 * reset to page 1, while load-more moves forward one page.
 */
package com.lorvevel.zhisheng.main.order;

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
import com.lorvevel.zhisheng.main.order.detail.OrderDetailActivity;
import com.lorvevel.zhisheng.main.work.OrderListAdapterNoHead;
import com.lorvevel.zhisheng.main.work.OrderListData;
import com.lorvevel.zhisheng.main.work.OrderListHolder;
import com.lorvevel.zhisheng.main.work.PlatformData;
import com.lorvevel.zhisheng.widget.GTitleBar;
import com.lorvevel.zhisheng.widget.LoadMoreFooterView;
import com.lorvevel.zhisheng.widget.RecyclerViewDivider;
import com.lorvevel.zhisheng.widget.RefreshHeaderView;

import java.util.ArrayList;
import java.util.List;

/**
 * 工单列表
 */
public class OrderListActivity extends BaseMvpActivity<OrderListView, OrderListPresenter> implements OrderListView, OrderListHolder.OnOrderItemClickListener {
    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;
    @BindView(R.id.swipe_load_more_footer)
    LoadMoreFooterView swipeLoadMoreFooter;
    @BindView(R.id.swipe_refresh_header)
    RefreshHeaderView swipeRefreshHeader;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.title_bar)
    GTitleBar titleBar;
    @BindView(R.id.view_empty)
    View emptyView;

    /**
     * Empty until setListener or onActivityResult assigns it; the presenter reads it at the moment
     * of each request.
     */
    private String url = "";
    /**
     * One-based page counter: reset to 1 by refresh, onResume and the filter result, raised by
     * load-more, and lowered again by finishData when a later page fails.
     */
    private int page = 1;

    private OrderListAdapterNoHead adapter;
    /**
     * Rows on screen; on page 1 it becomes the response's own list, so later pages are appended
     * into that list.
     */
    private List<OrderListData.OrderBean> orderBeanList = new ArrayList<>();

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.aty_order_list);
    }

    @Override
    public void setListener() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // The launching intent must carry extras, since getSerializable is called on them
        // directly; a missing "PlatformData" entry only skips the block below.
        PlatformData.PlatformBean data = (PlatformData.PlatformBean) bundle.getSerializable("PlatformData");
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        if (data != null) {
            // Set before the request because the presenter pulls the url through getUrl when
            // getOrderList runs.
            url = data.link;
            presenter.getOrderList(page);
            titleBar.setHeaderTitle(data.name);
            // The filter button is offered only for the platform whose state is "all".
            if ("all".equals(data.state)) {
                titleBar.setRightIcon(R.drawable.icon_filter);
                titleBar.setOnRightClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getApplication(), OrderFilterActivity.class);
                        // The filter screen starts from the platform link and hands back a new
                        // url, which onActivityResult picks up.
                        intent.putExtra("url", data.link);
                        startActivityForResult(intent, REQUEST_FILTER_CODE);
                    }
                });
            }
        }
    }

    @Override
    public void initRefPush() {
        // Resets to the first page so that the response replaces the list instead of extending it.
        page = 1;
        presenter.getOrderList(page);
    }

    @Override
    public void initLogic() {
        swipeTarget.setLayoutManager(new LinearLayoutManager(getApplication()));
        RecyclerViewDivider recyclerViewDivider = new RecyclerViewDivider(getApplication(), LinearLayoutManager.HORIZONTAL, 20, getResources().getColor(R.color.color_F4F4F4));
        swipeTarget.addItemDecoration(recyclerViewDivider);

        swipeToLoadLayout.setRefreshHeaderView(swipeRefreshHeader);
        swipeToLoadLayout.setLoadMoreFooterView(swipeLoadMoreFooter);
        // Passing this as the listener routes row taps to itemClick.
        adapter = new OrderListAdapterNoHead(getApplication(), this);
        swipeTarget.setAdapter(adapter);
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                presenter.getOrderList(page);
            }
        });
        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Raised before the request, so the presenter asks for the next page, e.g. 2
                // becomes 3; if the answer is null, finishData puts it back to 2.
                page++;
                presenter.getOrderList(page);

            }
        });

    }

    @Override
    public OrderListPresenter initPresenter() {
        return new OrderListPresenter(this, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the screen reloads page 1, which drops any pages appended before.
        page = 1;
        presenter.getOrderList(page);
    }

    @Override
    public void finishData(OrderListData data) {
        // Both spinners stop whether or not data arrived, including the null case sent on failure.
        swipeToLoadLayout.setRefreshing(false);
        swipeToLoadLayout.setLoadingMore(false);
        if (data != null) {
            // A threshold of 10 rows per page is assumed here: a shorter page is the last one.
            swipeToLoadLayout.setLoadMoreEnabled(data.list.size() >= 10);
            // For example, page 1 with 10 rows shows those 10, and page 2 with 4 rows appends them
            // for 14 and turns load-more off.
            if (page == 1) {
                orderBeanList = data.list;
            } else {
                orderBeanList.addAll(data.list);
            }
            // The empty view follows the whole accumulated list, not the latest page.
            if (orderBeanList.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
            }
            adapter.setData(orderBeanList);
        } else if (page > 1) {
            // No page arrived, so the next load-more asks for this page again.
            page--;
        }

    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public void itemClick(int position, OrderListData.OrderBean data) {
        // The detail screen receives the row's id under "orderId".
        Intent intent = new Intent(getApplication(), OrderDetailActivity.class);
        intent.putExtra("orderId", data.id);
        startActivity(intent);
    }

    /**
     * Lets onActivityResult tell the filter screen's reply apart from other results.
     */
    private static final int REQUEST_FILTER_CODE = 0x1001;

    @Override
    public boolean getSwipeBackEnable() {
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == REQUEST_FILTER_CODE) {
            // The filtered url replaces the platform link, and the list restarts at page 1 with
            // it.
            url = data.getStringExtra("url");
            page = 1;
            presenter.getOrderList(page);
        }
    }

}
