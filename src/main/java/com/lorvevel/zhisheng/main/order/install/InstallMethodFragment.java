/*
 * Shows a paged, pull-to-refresh list of install or repair entries for one product, reusing the
 * order list layout with its title bar hidden. The hosting activity sets type and productId before
 * the fragment is added, and both are saved and restored with instance state. Refresh resets page
 * to 1 and load-more increments it. The presenter then reads page, type and productId back through
 * the InstallView getters. The result arrives in finishData, which replaces or appends to the
 * list, and tapping a row opens InstallDetailActivity with that entry.
 */
package com.lorvevel.zhisheng.main.order.install;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.fragment.BaseMvpFragment;
import com.lorvevel.zhisheng.widget.GTitleBar;
import com.lorvevel.zhisheng.widget.LoadMoreFooterView;
import com.lorvevel.zhisheng.widget.RecyclerViewDivider;
import com.lorvevel.zhisheng.widget.RefreshHeaderView;

import java.util.List;

public class InstallMethodFragment extends BaseMvpFragment<InstallView, InstallPresenter> implements InstallView, InstallHolder.OnItemClickListener {
    @BindView(R.id.title_bar)
    GTitleBar titleBar;
    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;
    @BindView(R.id.swipe_refresh_header)
    RefreshHeaderView swipeRefreshHeader;
    @BindView(R.id.swipe_load_more_footer)
    LoadMoreFooterView swipeLoadMoreFooter;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;


    private List<InstallMethodData.InstallBean> dataList;
    private InstallAdapter adapter;
    private String type;
    private String productId;

    private int page = 1;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.aty_order_list, container, false);
    }

    @Override
    protected void setListener() {
        // The shared layout's title bar is hidden here; the hosting activity shows its own.
        titleBar.setVisibility(View.GONE);
        swipeTarget.setLayoutManager(new LinearLayoutManager(context));
        swipeTarget.addItemDecoration(new RecyclerViewDivider(context, LinearLayoutManager.HORIZONTAL,
                2, getResources().getColor(R.color.color_F4F4F4)));
        swipeToLoadLayout.setRefreshHeaderView(swipeRefreshHeader);
        swipeToLoadLayout.setLoadMoreFooterView(swipeLoadMoreFooter);
        // Passing this as the listener is what lets InstallHolder cast it to OnItemClickListener
        // on a tap.
        adapter = new InstallAdapter(context, this);

        swipeTarget.setAdapter(adapter);

        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeToLoadLayout.setLoadMoreEnabled(true);
                swipeToLoadLayout.setRefreshing(false);
                // Page must be 1 before the request so finishData replaces the list rather than
                // appending.
                page = 1;

                presenter.getInstallMethod();
            }
        });

        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                //获取下一页数据
                page++;

                // Page is already incremented, for example from 1 to 2, so getPage returns "2" and
                // finishData appends.
                presenter.getInstallMethod();
                swipeToLoadLayout.setLoadingMore(false);
            }
        });

        // The first load runs with page 1 as soon as the listeners are set.
        presenter.getInstallMethod();
    }

    @Override
    protected void initData() {

    }

    @Override
    public InstallPresenter initPresenter() {

        return new InstallPresenter(
                getActivity(), this);
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment that the system restores gets its type and product back from its saved state.
        if (savedInstanceState != null) {
            type = savedInstanceState.getString("type");
            productId = savedInstanceState.getString("productId");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("type", type);
        outState.putString("productId", productId);
    }

    @Override
    public void finishData(InstallMethodData data) {
        if (data != null) {

            // Page 1 takes the response list as is, even null. Later pages append only when both
            // lists exist, so after a null first page load-more keeps showing nothing.
            if (page == 1) {
                dataList = data.list;
            } else if (page > 1 && dataList != null && data.list != null) {
                dataList.addAll(data.list);
            }
        }

        // Runs even when data is null, redrawing the current list. After an append, dataList is
        // the same list the adapter holds, so the new items appear once notifyDataSetChanged runs.
        adapter.setData(dataList);
    }

    @Override
    public String getProductId() {
        return productId;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public String getPage() {
        // Sent as a string, so page 3 becomes "3".
        return page+"";
    }

    @Override
    public void itemClick(InstallMethodData.InstallBean listBean) {
           // The entry goes in as a Serializable extra under the key install.
           Intent intent = new Intent(context,InstallDetailActivity.class);
           intent.putExtra("install",listBean);
           startActivity(intent);
    }
}
