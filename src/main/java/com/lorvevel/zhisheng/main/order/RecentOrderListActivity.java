/*
 * Lists recently operated orders from the local database instead of the network. initLogic reads
 * every OrderDetailData through RecentOrderDao, copies each record into an OrderListData.OrderBean
 * and hands the rows to the adapter once. The class implements StarOrderListView and builds a
 * StarOrderListPresenter, but no code here calls the presenter. The swipe listeners only move the
 * page counter and stop the spinners at once, so the shown rows change only when initLogic runs.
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
import com.lorvevel.zhisheng.main.order.detail.OrderDetailData;
import com.lorvevel.zhisheng.main.work.OrderListAdapterNoHead;
import com.lorvevel.zhisheng.main.work.OrderListData;
import com.lorvevel.zhisheng.main.work.OrderListHolder;
import com.lorvevel.zhisheng.widget.GTitleBar;
import com.lorvevel.zhisheng.widget.LoadMoreFooterView;
import com.lorvevel.zhisheng.widget.RecyclerViewDivider;
import com.lorvevel.zhisheng.widget.RefreshHeaderView;

import java.util.ArrayList;
import java.util.List;

public class RecentOrderListActivity extends BaseMvpActivity<StarOrderListView, StarOrderListPresenter> implements StarOrderListView, OrderListHolder.OnOrderItemClickListener {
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
     * Changed only by the swipe listeners and read by getPage and finishData; no request here uses
     * it.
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
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Fixed title, since this screen takes no platform from the intent.
        titleBar.setHeaderTitle("最近操作");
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
                // Refresh turns load-more back on, stops the spinner at once and resets the page,
                // but does not reread the database.
                swipeToLoadLayout.setLoadMoreEnabled(true);
                swipeToLoadLayout.setRefreshing(false);
                page = 1;
            }
        });
        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more only counts the page up and closes the footer; no rows are fetched.
                page++;
                swipeToLoadLayout.setLoadingMore(false);
            }
        });
        //本地数据
        RecentOrderDao recentOrderDao = new RecentOrderDao(context);
        // On a database error queryForAll returns an empty list, which the size check below treats
        // the same as no records.
        List<OrderDetailData> recentOrders = recentOrderDao.queryForAll();
        if (recentOrders == null || recentOrders.size() == 0){
            emptyView.setVisibility(View.VISIBLE);
        }else {
            List<OrderListData.OrderBean> orderBeanList = new ArrayList<>();
            // Each record becomes one list row with the fields the adapter shows, and
            // is_red_notice is always 0 for local rows.
            for (OrderDetailData data : recentOrders) {
                OrderListData.OrderBean orderBean = new OrderListData.OrderBean();
                orderBean.id = data.id;
                orderBean.service_content_name = data.service_content_name;
                orderBean.order_no = data.order_no;
                orderBean.product_name = data.product_name;
                orderBean.is_red_notice = 0;
                orderBean.created_at = data.created_at;
                orderBean.state_txt = data.state_txt;
                orderBean.state = data.state;
                orderBeanList.add(orderBean);
            }
            // One row is added per record, so this list has the same count as recentOrders, which
            // is non-empty on this branch.
            if (orderBeanList.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
            }
            adapter.setData(orderBeanList);
        }

    }

    @Override
    public StarOrderListPresenter initPresenter() {
        return new StarOrderListPresenter(this, this);
    }

    @Override
    public void finishData(OrderListData data) {
        // Same replace-or-append rule as the starred list; a null result leaves the rows and the
        // page as they are.
        if (data != null) {
            if (page == 1) {
                dataList = data.list;
            } else {
                dataList.addAll(data.list);
            }
            if (dataList.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
            }
            adapter.setData(dataList);
        }
    }

    @Override
    public String getPage() {
        // The page as a decimal string, e.g. 2 as "2".
        return page + "";
    }

    @Override
    public void itemClick(int position, OrderListData.OrderBean data) {
        Intent intent = new Intent(getApplication(), OrderDetailActivity.class);
        // Rows built from local records carry the record's id, which opens the detail screen under
        // "orderId".
        intent.putExtra("orderId", data.id);
        startActivity(intent);
    }
}
