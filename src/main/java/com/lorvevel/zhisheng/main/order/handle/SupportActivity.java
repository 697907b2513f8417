/*
 * Paged list of technical-support entries for HandleOrderActivity to pick from. Every load goes
 * through presenter.getSupport, which reads the current page back through getPage. finishData
 * replaces the list when page is 1 and appends to it otherwise. Tapping a row returns that entry
 * as a Serializable "support" extra with RESULT_OK and closes the screen.
 */
package com.lorvevel.zhisheng.main.order.handle;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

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

public class SupportActivity extends BaseMvpActivity<SupportView, SupportPresenter> implements SupportView, SupportHolder.OnItemClickListener {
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
     * The 1-based page requested next. The refresh and load-more listeners change it before each
     * request.
     */
    private int page = 1;
    private SupportAdapter adapter;
    private List<SupportData.ListBean> dataList = new ArrayList<>();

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
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setHeaderTitle("技术支持");

        // The first page is requested here, using the initial page value of 1.
        presenter.getSupport();
    }

    @Override
    public void initLogic() {
        swipeTarget.setLayoutManager(new LinearLayoutManager(getApplication()));
        // Draws a 2-unit divider in color_F4F4F4 between rows.
        swipeTarget.addItemDecoration(new RecyclerViewDivider(getApplication(), LinearLayoutManager.HORIZONTAL, 2, getResources().getColor(R.color.color_F4F4F4)));
        swipeToLoadLayout.setRefreshHeaderView(swipeRefreshHeader);
        swipeToLoadLayout.setLoadMoreFooterView(swipeLoadMoreFooter);
        adapter = new SupportAdapter(getApplication(), this);
        swipeTarget.setAdapter(adapter);
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Load-more is turned back on and the spinner hidden at once. The spinner does not
                // wait for the response.
                swipeToLoadLayout.setLoadMoreEnabled(true);
                swipeToLoadLayout.setRefreshing(false);
                page = 1;
                presenter.getSupport();
            }
        });
        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is bumped before the request because getPage is read during it. After a
                // refresh, two load-mores request pages 2 and then 3.
                page++;
                presenter.getSupport();
                // The footer stops right away instead of waiting for data to arrive.
                swipeToLoadLayout.setLoadingMore(false);
            }
        });
    }

    @Override
    public void initRefPush() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public SupportPresenter initPresenter() {
        return new SupportPresenter(this, this);
    }

    @Override
    public void finishData(SupportData data) {
        if (data != null) {
            // Page 1 takes the response's list object itself. Later pages add onto that same list,
            // and the adapter is then handed the updated list.
            if (page == 1) {
                dataList = data.list;
            } else {
                dataList.addAll(data.list);
            }
            adapter.setData(dataList);
        }
    }

    @Override
    public String getPage() {
        // The presenter takes the page as a string, for example "3".
        return "" + page;
    }

    @Override
    public void itemClick(int position, SupportData.ListBean dataBean) {
        // The launching intent is reused as the result intent. HandleOrderActivity reads the bean
        // back from the "support" key.
        Intent intent = getIntent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("support", dataBean);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();

    }
}
