/*
 * Shows the starred orders as a paged list fetched through StarOrderListPresenter. The presenter
 * pulls the current page through getPage, so page must be updated before each getOrderList call.
 * The first load starts in setListener, refresh goes back to page 1, and load-more moves one page
 * forward. finishData replaces the rows for page 1, appends them otherwise, and undoes a load-more
 * step when null arrives. The swipe spinners are closed as soon as a request starts, not when it
 * returns.
 */
package com.lorvevel.zhisheng.main.order;

import android.content.Intent;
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
import com.lorvevel.zhisheng.widget.GTitleBar;
import com.lorvevel.zhisheng.widget.LoadMoreFooterView;
import com.lorvevel.zhisheng.widget.RecyclerViewDivider;
import com.lorvevel.zhisheng.widget.RefreshHeaderView;

import java.util.ArrayList;
import java.util.List;

public class StarOrderListActivity extends BaseMvpActivity<StarOrderListView, StarOrderListPresenter> implements StarOrderListView, OrderListHolder.OnOrderItemClickListener {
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

    private OrderListAdapterNoHead adapter;
    /**
     * One-based page counter read by the presenter through getPage; finishData uses it to choose
     * between replacing and appending.
     */
    private int page = 1;
    private List<OrderListData.OrderBean> dataList = new ArrayList<>();

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.aty_order_list);
    }

    @Override
    public boolean getSwipeBackEnable() {
        return true;
    }

    @Override
    public void setListener() {
        // Initial request at page 1, which is the field's starting value.
        presenter.getOrderList();
        titleBar.setHeaderTitle("星标工单");
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initRefPush() {

    }

    @Override
    public void initLogic() {
        swipeTarget.setLayoutManager(new LinearLayoutManager(getApplication()));
        RecyclerViewDivider recyclerViewDivider = new RecyclerViewDivider(getApplication(), LinearLayoutManager.HORIZONTAL, 20, getResources().getColor(R.color.color_F4F4F4));
        swipeTarget.addItemDecoration(recyclerViewDivider);

        swipeToLoadLayout.setRefreshHeaderView(swipeRefreshHeader);
        swipeToLoadLayout.setLoadMoreFooterView(swipeLoadMoreFooter);
        adapter = new OrderListAdapterNoHead(getApplication(), this);
        swipeTarget.setAdapter(adapter);
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Load-more is switched back on, then the spinner stops right away. page must be 1
                // before the request because the presenter reads it through getPage.
                swipeToLoadLayout.setLoadMoreEnabled(true);
                swipeToLoadLayout.setRefreshing(false);
                page = 1;
                presenter.getOrderList();
            }
        });
        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Raised before the request, e.g. 1 becomes 2 and "2" is sent; a null result makes
                // finishData return it to 1.
                page++;
                swipeToLoadLayout.setLoadingMore(false);
                presenter.getOrderList();
            }
        });
    }

    @Override
    public StarOrderListPresenter initPresenter() {
        return new StarOrderListPresenter(this, this);
    }

    @Override
    public void finishData(OrderListData data) {
        if (data != null) {
            // Page 1 takes the response's list itself, and later pages are added to it.
            if (page == 1) {
                dataList = data.list;
            } else {
                dataList.addAll(data.list);
            }
            // The empty view reflects all loaded rows, not just the latest page.
            if (dataList.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
            }
            adapter.setData(dataList);
        } else if (page > 1) {
            // No page arrived, so the next load-more asks for this page again.
            page--;
        }

    }

    @Override
    public String getPage() {
        // Decimal string handed to the presenter, e.g. 3 as "3".
        return page + "";
    }

    @Override
    public void itemClick(int position, OrderListData.OrderBean data) {
        Intent intent = new Intent(getApplication(), OrderDetailActivity.class);
        // Starred rows open the detail screen with order_id, not id, under "orderId".
        intent.putExtra("orderId", data.order_id);
        startActivity(intent);
    }

}
