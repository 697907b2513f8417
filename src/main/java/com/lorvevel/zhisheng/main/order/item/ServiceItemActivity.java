/*
 * Shows a paged list of service items for one order, and tapping an item applies it to that order.
 * initLogic requests the first page and wires pull-to-refresh, which resets page to 1, and
 * load-more, which increments it. The presenter reads page and orderId back through the getters,
 * and each reply lands in finishData(ServiceItemData). A row tap stores its bean and calls
 * applyProject, which reads getProjectId. A successful apply posts RefreshDetailEvent and closes
 * the screen.
 */
package com.lorvevel.zhisheng.main.order.item;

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

public class ServiceItemActivity extends BaseMvpActivity<ServiceItemView,ServiceItemPresenter> implements ServiceItemView,ServiceItemHolder.OnItemClickListener {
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
    /**
     * Current page, starting at 1. getPage sends it as a string, and finishData checks it to
     * decide whether to replace or append.
     */
    private int page = 1;
    ServiceItemAdapter adapter;
    /**
     * The adapter holds this same list reference after setData, so pages appended here show once
     * setData notifies again.
     */
    private List<ServiceItemData.ServiceItemBean> itemBeanList = new ArrayList<>();
    String orderId;

    @Override
    public ServiceItemPresenter initPresenter() {
        return new ServiceItemPresenter(this,this);
    }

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
        // Stays null if the "orderId" extra is absent, and every request passes it as the order
        // id.
        orderId=getIntent().getStringExtra("orderId");
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setHeaderTitle("选择项目");
    }

    @Override
    public void initLogic() {
        presenter.getServiceProject();

        swipeTarget.setLayoutManager(new LinearLayoutManager(getApplication()));
        swipeTarget.addItemDecoration(new RecyclerViewDivider(getApplication(), LinearLayoutManager.HORIZONTAL, 2, getResources().getColor(R.color.color_F4F4F4)));
        swipeToLoadLayout.setRefreshHeaderView(swipeRefreshHeader);
        swipeToLoadLayout.setLoadMoreFooterView(swipeLoadMoreFooter);
        adapter = new ServiceItemAdapter(getApplication(), this);
        swipeTarget.setAdapter(adapter);
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is hidden straight away rather than when the reply arrives.
                // Resetting page to 1 makes the reply replace the list.
                swipeToLoadLayout.setLoadMoreEnabled(true);
                swipeToLoadLayout.setRefreshing(false);
                page = 1;
                presenter.getServiceProject();
            }
        });
        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // page is advanced before the request so getPage returns the next number. After
                // page 1, load-more sends "2" and the reply is appended.
                page++;
                presenter.getServiceProject();
                swipeToLoadLayout.setLoadingMore(false);
            }
        });
    }

    @Override
    public void initRefPush() {

    }

    @Override
    public void finishData(ServiceItemData data) {
        if (data!=null){
            // Page 1 takes the server's list, later pages append to it. A null response keeps
            // what is shown.
            if (page == 1) {
                itemBeanList = data.list;
            } else {
                itemBeanList.addAll(data.list);
            }
            adapter.setData(itemBeanList);
        }
    }

    @Override
    public void finishData(IsOk isOk) {
        // Called only after the apply request succeeds.
        showToast("申请成功");
        EventBus.getDefault().post(new RefreshDetailEvent());
        finish();
    }

    @Override
    public String getPage() {
        // Returned as a string for the request, e.g. 3 becomes "3".
        return ""+page;
    }

    @Override
    public String getOrderId() {
        return orderId;
    }

    /**
     * The last tapped item. It is null until the first tap, and getProjectId then returns null.
     */
    private ServiceItemData.ServiceItemBean itemBean;

    @Override
    public String getProjectId() {
        return itemBean!=null?itemBean.id:null;
    }

    @Override
    public void itemClick(ServiceItemData.ServiceItemBean listBean) {
        // The bean is stored before calling the presenter because applyProject reads it back
        // through getProjectId.
        itemBean=listBean;
        presenter.applyProject();
    }
}
