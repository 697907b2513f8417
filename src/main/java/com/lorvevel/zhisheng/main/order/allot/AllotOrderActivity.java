/*
 * Shows a paged, pull-to-refresh list of sites fetched from the server and returns the tapped one
 * to the caller as the activity result. The page field drives every request: refresh sets it to 1
 * and load-more raises it by one. finishData then replaces the rows on page 1 or appends them on
 * later pages, and hands the list to the adapter. The title's right button opens
 * ThirdListActivity, and a third party chosen there is passed on as this activity's own result.
 * Both ways out reuse the launching Intent, so its extras go back to the caller as well.
 */
package com.lorvevel.zhisheng.main.order.allot;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.activity.BaseActivity;
import com.lorvevel.zhisheng.net.api.BaseObserver;
import com.lorvevel.zhisheng.net.httpdata.HttpData;
import com.lorvevel.zhisheng.widget.GTitleBar;
import com.lorvevel.zhisheng.widget.LoadMoreFooterView;
import com.lorvevel.zhisheng.widget.RecyclerViewDivider;
import com.lorvevel.zhisheng.widget.RefreshHeaderView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Picks whom an order is dispatched to: a site from the paged list (result flag -1 with
 * "siteBean"), or, through the title's right button, a third party (flag 1 with its id as
 * "content" and its "name").
 */
public class AllotOrderActivity extends BaseActivity implements AllotListHolder.OnItemClickListener {
    /**
     * Request code for ThirdListActivity. onActivityResult matches on it to pick out that result.
     */
    private static final int REQUEST_THIRD = 0x0403;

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
    @BindView(R.id.view_empty)
    View emptyView;

    /**
     * 1-based page number sent with each request. The refresh and load-more listeners both change
     * it, and finishData reads it to choose between replacing and appending.
     */
    private int page = 1;
    private AllotListAdapter adapter;
    /**
     * Rows shown so far. On page 1 it becomes the server's list object itself, and later pages are
     * added to that object.
     */
    private List<SiteData.SiteBean> dataList = new ArrayList<>();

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
        titleBar.setHeaderTitle("分配工单");
        titleBar.setRightText("第三方");
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Started for a result so that onActivityResult can forward the chosen third
                // party.
                startActivityForResult(new Intent(getApplication(), ThirdListActivity.class), REQUEST_THIRD);
            }
        });
    }

    @Override
    public void initLogic() {
        adapter = new AllotListAdapter(this, this);
        swipeTarget.setLayoutManager(new LinearLayoutManager(getApplication()));
        // Adds a divider of size 2 in color_F4F4F4 between the rows.
        swipeTarget.addItemDecoration(new RecyclerViewDivider(getApplication(), LinearLayoutManager.HORIZONTAL, 2, getResources().getColor(R.color.color_F4F4F4)));
        swipeToLoadLayout.setRefreshHeaderView(swipeRefreshHeader);
        swipeToLoadLayout.setLoadMoreFooterView(swipeLoadMoreFooter);
        swipeTarget.setAdapter(adapter);
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Hides the refresh spinner at once; the request runs without it. If the request
                // fails, finishData is not reached and the old rows stay on screen.
                swipeToLoadLayout.setRefreshing(false);
                page = 1;
                searchSite();
            }
        });
        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example: with pages 1 and 2 shown, page becomes 3 and that response is appended.
                // The footer is stopped right after the request starts, not when the data arrives.
                page++;
                searchSite();
                swipeToLoadLayout.setLoadingMore(false);
            }
        });
        // First load runs with page still 1, so it fills the list rather than appending.
        searchSite();
    }

    @Override
    public void initRefPush() {
    }

    private void searchSite() {
        Map<String, String> map = new HashMap<>();
        map.put("type", "site");
        // page goes as text, for example "2" for the second page; type is always site here.
        map.put("page", page + "");
        HttpData.getInstance().searchSite(map, new BaseObserver<SiteData>(this) {
            @Override
            public void onSuccess(SiteData data) {
                finishData(data);
            }

            @Override
            public void onFailure(int code, String message) {
                // Failure is left to BaseObserver's handling only; dataList and the adapter keep
                // their rows.
                super.onFailure(code, message);
            }
        });
    }

    private void finishData(SiteData data) {
        // A response with no list changes nothing, not even the empty view.
        if (data == null || data.list == null) {
            return;
        }
        // Page 1 replaces the rows, later pages are appended.
        if (page == 1) {
            dataList = data.list;
        } else {
            dataList.addAll(data.list);
        }
        // Example: page 1 returns an empty list, dataList has 0 rows and the empty view shows. A
        // later refresh that returns rows hides it again.
        emptyView.setVisibility(dataList.size() == 0 ? View.VISIBLE : View.GONE);
        adapter.setData(dataList);
    }

    @Override
    public void itemClick(SiteData.SiteBean listBean) {
        // The launching Intent is reused as the result, so the caller gets its own extras back
        // plus flag -1 and the picked site, which SiteBean's Serializable lets travel in the
        // Intent.
        Intent intent = getIntent();
        intent.putExtra("flag", -1);
        intent.putExtra("siteBean", listBean);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // If the third-party screen was cancelled or returned no Intent, this screen stays open.
        if (requestCode == REQUEST_THIRD && resultCode == RESULT_OK && data != null) {
            ThirdListData.ThirdBean thirdBean = (ThirdListData.ThirdBean) data.getSerializableExtra("thirdBean");
            // Without a thirdBean extra nothing is returned, and the user stays on the site list.
            if (thirdBean != null) {
                Intent intent = getIntent();
                intent.putExtra("flag", 1);
                // dispatch-third takes the third party's id as "content".
                intent.putExtra("content", thirdBean.id);
                intent.putExtra("name", thirdBean.name);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }
}
