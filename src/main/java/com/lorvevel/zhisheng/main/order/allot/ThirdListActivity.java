/*
 * Shows a pageable, pull-to-refresh list of ThirdBean entries and returns the tapped entry to the
 * calling activity as its result. The activity is the MVP view. ThirdListPresenter reads the
 * current page through getPage, ThirdListModel fetches that page over HTTP, and the reply comes
 * back into finishData, which feeds ThirdListAdapter. Holders report taps through itemClick, which
 * puts the bean into the launching intent and finishes with RESULT_OK. The page field is the
 * shared state: refresh resets it to 1, and load-more raises it before each request.
 */
package com.lorvevel.zhisheng.main.order.allot;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.activity.BaseMvpActivity;
import com.lorvevel.zhisheng.widget.GTitleBar;
import com.lorvevel.zhisheng.widget.LoadMoreFooterView;
import com.lorvevel.zhisheng.widget.RecyclerViewDivider;
import com.lorvevel.zhisheng.widget.RefreshHeaderView;

import java.util.ArrayList;
import java.util.List;

public class ThirdListActivity extends BaseMvpActivity<ThirdListView, ThirdListPresenter>
        implements ThirdListView, ThirdListHolder.OnItemClickListener {

    /**
     * The page to request. Both listeners change it before calling the presenter, so getPage
     * already reports the new value when the presenter reads it.
     */
    private int page = 1;
    private ThirdListAdapter adapter;
    /**
     * Rows shown in the list. On page 1 this reference is replaced by the reply's own list, so
     * later pages are appended into that list.
     */
    private List<ThirdListData.ThirdBean> dataList = new ArrayList<>();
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

    @Override
    public ThirdListPresenter initPresenter() {
        return new ThirdListPresenter(this, this);
    }

    @Override
    public boolean getSwipeBackEnable() {
        return false;
    }

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.aty_third_list);
    }

    @Override
    public void setListener() {
        titleBar.setOnLeftClickListener(this);
        // Requests page 1 while the screen is being set up; the reply arrives in finishData.
        presenter.getThirdList();
        swipeTarget.setLayoutManager(new LinearLayoutManager(getApplication()));
        swipeTarget.addItemDecoration(new RecyclerViewDivider(getApplication(), LinearLayoutManager.HORIZONTAL,
                20,
                getResources().getColor(R.color.color_F4F4F4)));

        swipeToLoadLayout.setRefreshHeaderView(swipeRefreshHeader);
        swipeToLoadLayout.setLoadMoreFooterView(swipeLoadMoreFooter);
        adapter = new ThirdListAdapter(getApplication(), this);
        swipeTarget.setAdapter(adapter);
        // Refresh turns load-more back on and closes the header at once, without waiting for the
        // reply. It then refetches from page 1, so the reply replaces all rows.
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeToLoadLayout.setLoadMoreEnabled(true);
                swipeToLoadLayout.setRefreshing(false);
                page = 1;
                presenter.getThirdList();
            }
        });
        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // For example, page 1 becomes 2, the presenter sends "2", and the footer is hidden
                // immediately rather than when the reply arrives.
                page += 1;
                presenter.getThirdList();
                swipeToLoadLayout.setLoadingMore(false);
            }
        });

    }

    @Override
    public void initLogic() {
    }

    @Override
    public void initRefPush() {
    }

    @Override
    public void finishData(ThirdListData data) {

        // Page 1 replaces the rows and any later page appends to them. In both cases the whole
        // list is handed to the adapter again.
        if (page == 1) {
            dataList = data.list;
        } else {
            dataList.addAll(data.list);
        }
        adapter.setData(dataList);
    }

    @Override
    public String getPage() {
        // Returns the page as a string, for example 3 gives "3", because the presenter passes it
        // on to the request unchanged.
        return page + "";
    }


    @Override
    public void itemClick(ThirdListData.ThirdBean listBean) {
        // Reuses the intent that started this activity as the result and adds the bean under
        // "thirdBean". putSerializable accepts it because ThirdBean is Serializable.
        Intent intent = getIntent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("thirdBean", listBean);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }
}
