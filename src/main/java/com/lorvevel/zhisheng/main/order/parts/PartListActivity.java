/*
 * Shows a paged list of parts for a product and submits the chosen quantities for an order. The
 * order and product ids come from the launching Intent, and the presenter reads them, the page
 * number and the bean list back through the PartListView getters. Pull-to-refresh resets to page
 * 1, load-more increments the page, and finishData(PartListData) replaces or extends the list. The
 * title bar's right button submits through presenter.applyParts; on success it posts
 * RefreshDetailEvent and closes the screen.
 */
package com.lorvevel.zhisheng.main.order.parts;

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
import com.lorvevel.zhisheng.entity.IsOk;
import com.lorvevel.zhisheng.entity.RefreshDetailEvent;
import com.lorvevel.zhisheng.widget.GTitleBar;
import com.lorvevel.zhisheng.widget.LoadMoreFooterView;
import com.lorvevel.zhisheng.widget.RecyclerViewDivider;
import com.lorvevel.zhisheng.widget.RefreshHeaderView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PartListActivity extends BaseMvpActivity<PartListView, PartListPresenter>
        implements PartListView, PartListHolder.OnItemClickListener {

    @BindView(R.id.title_bar)
    GTitleBar titleBar;
    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;
    @BindView(R.id.swipe_refresh_header)
    RefreshHeaderView swipeRefreshHeader;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.swipe_load_more_footer)
    LoadMoreFooterView swipeLoadMoreFooter;

    /**
     * Current page, starting at 1; getPage hands it to the presenter as a string for each list
     * request.
     */
    private int page = 1;
    /**
     * Shared with the adapter and read by the presenter on submit; finishData replaces this
     * reference on page 1.
     */
    private List<PartListData.PartBean> partBeanList = new ArrayList<>();

    PartListAdapter adapter;

    @Override
    public PartListPresenter initPresenter() {
        return new PartListPresenter(this, this);
    }

    String orderId;
    String productId;

    @Override
    public boolean getSwipeBackEnable() {
        return true;
    }

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.aty_order_list);
    }

    @Override
    public void setListener() {
        Intent intent = getIntent();
        // Returned unchanged by getOrderId and getProductId; getStringExtra gives null when an
        // extra is absent.
        orderId = intent.getStringExtra("orderId");
        productId = intent.getStringExtra("productId");
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setHeaderTitle("选择配件");
        titleBar.setRightText("完成");
        titleBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The submission payload is built from the counts currently held in partBeanList.
                presenter.applyParts();
            }
        });
    }

    @Override
    public void initLogic() {
        // The first request uses page 1, the field's initial value.
        presenter.getPartList();
        swipeTarget.setLayoutManager(new LinearLayoutManager(getApplication()));
        swipeTarget.addItemDecoration(new RecyclerViewDivider(
                getApplication(), LinearLayoutManager.HORIZONTAL, 2,
                getResources().getColor(R.color.color_F4F4F4)));
        swipeToLoadLayout.setRefreshHeaderView(swipeRefreshHeader);
        swipeToLoadLayout.setLoadMoreFooterView(swipeLoadMoreFooter);
        adapter = new PartListAdapter(getApplication(), this);
        swipeTarget.setAdapter(adapter);
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Re-enables load-more and dismisses the refresh spinner at once, without waiting
                // for the response.
                swipeToLoadLayout.setLoadMoreEnabled(true);
                swipeToLoadLayout.setRefreshing(false);
                // Resetting the page makes finishData replace the list instead of appending to it.
                page = 1;
                presenter.getPartList();
            }
        });
        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Advancing before the request makes getPage return the next number, e.g. 1
                // becomes 2, and finishData then appends; the footer is dismissed without waiting
                // for data.
                page++;
                presenter.getPartList();
                swipeToLoadLayout.setLoadingMore(false);
            }

        });
    }

    @Override
    public void initRefPush() {

    }

    @Override
    public void finishData(PartListData data) {
        // A null response leaves both the list and the adapter unchanged.
        if (data != null) {
            // Page 1 takes the server's list, later pages append to it. The adapter gets this same
            // list object. Counts changed in the holders therefore land in the beans that getList
            // later hands to the presenter.
            if (page == 1) {
                partBeanList = data.list;
            } else {
                partBeanList.addAll(data.list);
            }
            adapter.setData(partBeanList);
        }
    }

    @Override
    public void finishData(IsOk isOk) {
        showToast("申请成功");
        // EventBus subscribers to RefreshDetailEvent are notified before the screen closes.
        EventBus.getDefault().post(new RefreshDetailEvent());
        finish();
    }

    @Override
    public String getPage() {
        return "" + page;
    }

    @Override
    public String getOrderId() {
        return orderId;
    }

    @Override
    public List<PartListData.PartBean> getList() {
        return partBeanList;
    }

    @Override
    public String getProductId() {
        return productId;
    }

    /**
     * Required because PartListHolder casts the adapter's listener to OnItemClickListener on every
     * row click.
     */
    @Override
    public void itemClick(int position, PartListData.PartBean listBean) {

    }
}
