/*
 * Screen that searches orders by order number or by mobile number and shows the results in a
 * paged, pull-to-refresh list. A search tap, a refresh or a load-more asks the presenter to start
 * a search for a page number. The presenter reads back the text and the search type through
 * getSearchContent and getType. Results come back through onFinished into refDataList, which
 * either replaces or extends the shared dataList depending on the page field. Tapping a row opens
 * the order detail screen for that order id.
 */
package com.lorvevel.zhisheng.main.home.search;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.activity.BaseMvpActivity;
import com.lorvevel.zhisheng.main.order.detail.OrderDetailActivity;
import com.lorvevel.zhisheng.main.work.OrderListAdapterNoHead;
import com.lorvevel.zhisheng.main.work.OrderListData;
import com.lorvevel.zhisheng.main.work.OrderListHolder;
import com.lorvevel.zhisheng.widget.LoadMoreFooterView;
import com.lorvevel.zhisheng.widget.RecyclerViewDivider;
import com.lorvevel.zhisheng.widget.RefreshHeaderView;
import com.lorvevel.zhisheng.widget.SearchEditText;

import java.util.ArrayList;
import java.util.List;

public class WorkBenchSearchActivity extends BaseMvpActivity<WorkBenchSearchView, WorkBenchSearchPresenter> implements WorkBenchSearchView
        , CompoundButton.OnCheckedChangeListener, OrderListHolder.OnOrderItemClickListener {
    @BindView(R.id.search_order_et)
    SearchEditText searchEditText;
    @BindView(R.id.imageview_back)
    ImageView imageViewBack;
    @BindView(R.id.swipe_refresh_header)
    RefreshHeaderView swipeRefreshHeader;
    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;
    @BindView(R.id.swipe_load_more_footer)
    LoadMoreFooterView swipeLoadMoreFooter;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.btn_reload)
    TextView btnReload;
    @BindView(R.id.linear_null)
    LinearLayout linearNull;
    @BindView(R.id.work_search_tv)
    TextView workSearchTv;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.work_search_order)
    CheckBox workSearchOrder;
    @BindView(R.id.work_search_mobile)
    CheckBox workSearchMobile;
    @BindView(R.id.work_search_config_layout)
    RelativeLayout workSearchConfigLayout;

    /**
     * Backing list handed to the adapter on each update; it is cleared when a new search starts
     * and when page 1 arrives.
     */
    private List<OrderListData.OrderBean> dataList = new ArrayList<>();
    private OrderListAdapterNoHead adapter;
    /**
     * Page of the request in flight, read by refDataList to tell a fresh result (page 1) from an
     * appended one.
     */
    private int page = 1;
    /**
     * Search type read by the presenter: 1 means mobile, 2 means order number, and it stays 0
     * until a checkbox is checked. The presenter treats any value other than 1 as an order-number
     * search.
     */
    private int flag;
    @Override
    public WorkBenchSearchPresenter initPresenter() {
        return new WorkBenchSearchPresenter(this, this);
    }

    @Override
    public boolean getSwipeBackEnable() {
        return true;
    }

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.aty_workbench_search);
    }

    @Override
    public void setListener() {
        imageViewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollToFinishActivity();
            }
        });
    }

    @Override
    public void initLogic() {
        swipeTarget.setLayoutManager(new LinearLayoutManager(context));
        swipeTarget.addItemDecoration(new RecyclerViewDivider(getApplication(), LinearLayoutManager.HORIZONTAL, 2, getResources().getColor(R.color.color_F4F4F4)));
        swipeToLoadLayout.setRefreshHeaderView(swipeRefreshHeader);
        swipeToLoadLayout.setLoadMoreFooterView(swipeLoadMoreFooter);
        adapter = new OrderListAdapterNoHead(context, this);
        swipeTarget.setAdapter(adapter);
        // Refresh restarts from page 1 and re-enables load-more. The spinner is dismissed right
        // after the request is issued, not when the result arrives.
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeToLoadLayout.setLoadMoreEnabled(true);
                page = 1;
                readySearch(page);
                swipeToLoadLayout.setRefreshing(false);
            }
        });
        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is incremented before the call, so the second load-more asks for page 3
                // after a page-1 search and a first load-more. The footer is dismissed at once, as
                // on refresh.
                readySearch(++page);
                swipeToLoadLayout.setLoadingMore(false);
            }
        });
        workSearchMobile.setOnCheckedChangeListener(this);
        workSearchOrder.setOnCheckedChangeListener(this);
        searchEditText.setOnSearchClickListener(new SearchEditText.OnSearchClickListener() {
            @Override
            public void onSearchClick(View view) {
                // A search tap always empties the list first. With text, it restarts at page 1 and
                // calls the presenter directly, so no toast is shown. With blank text, it only
                // leaves the list empty.
                String content = searchEditText.getText().toString().trim();
                 if (!TextUtils.isEmpty(content)){
                     dataList.clear();
                     adapter.setData(dataList);
                     page = 1;
                     presenter.startSearch(page);
                 }else {
                     dataList.clear();
                     adapter.setData(dataList);
                 }
            }
        });
    }

    @Override
    public void initRefPush() {

    }

    @Override
    public void onFinished(OrderListData data) {
        refDataList(data);
    }

    @Override
    public String getSearchContent() {
        return searchEditText.getText().toString().trim();
    }

    @Override
    public int getType() {
        return flag;
    }

    /**
     * Keeps exactly one checkbox checked. Unchecking one checks the other, and checking one
     * unchecks the other. For example, checking the order box sets flag to 2 and unchecks the
     * mobile box. That re-enters this method in the mobile branch, which calls setChecked(true) on
     * the already-checked order box. Because the state does not change, no further callback fires
     * and the loop stops there.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (compoundButton.getId()) {
            case R.id.work_search_order:
                if (isChecked) {
                    flag=2;
                    workSearchMobile.setChecked(false);
                    searchEditText.setHint("搜索单号");
                    workSearchOrder.setTextColor(getResources().getColor(R.color.main_color));
                } else {
                    workSearchMobile.setChecked(true);
                    workSearchOrder.setTextColor(getResources().getColor(R.color.text_color_75));
                }
                break;
            case R.id.work_search_mobile:
                if (isChecked) {
                    flag=1;
                    workSearchOrder.setChecked(false);
                    searchEditText.setHint("搜索手机号");
                    workSearchMobile.setTextColor(getResources().getColor(R.color.main_color));
                } else {
                    workSearchOrder.setChecked(true);
                    workSearchMobile.setTextColor(getResources().getColor(R.color.text_color_75));
                }
                break;
        }
    }

    @OnClick(R.id.workbench_cancel)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.workbench_cancel:
                finish();
                break;
        }
    }

    /**
     * Shared path for refresh and load-more.
     */
    private void readySearch(int page) {
        // The search starts only when there is trimmed text; otherwise a toast asks for input.
        String target = searchEditText.getText().toString().trim();
        if (!TextUtils.isEmpty(target)) {
            presenter.startSearch(page);
        } else {
            showToast("请输入搜索内容");
        }
    }

    /**
     * The first result swaps the search options panel for the list. If page 1 comes back with 3
     * orders, the list is cleared and shows those 3, and the empty view is hidden. If a later page
     * comes back empty, the existing rows and the empty view are left as they are. An empty page 1
     * leaves the list cleared and shows the empty view. The adapter is not updated in that case,
     * so it may still hold the earlier rows.
     */
    public void refDataList(OrderListData data) {
        swipeToLoadLayout.setVisibility(View.VISIBLE);
        workSearchConfigLayout.setVisibility(View.GONE);
        if (page == 1) {
            dataList.clear();
        }
        if (data.list != null && data.list.size() > 0) {
            linearNull.setVisibility(View.GONE);
            dataList.addAll(data.list);
            adapter.setData(dataList);
        } else {
            if (page==1){
                linearNull.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * On each finger-down outside the focused EditText, the soft keyboard is hidden. The event is
     * still dispatched normally, so the tap also reaches its target.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                hideSoftKeyboard(searchEditText);
            }
        }
        return super.dispatchTouchEvent(ev);

    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时则不能隐藏
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // Both the window location and the activity-level event coordinates are relative to the
        // window, so they can be compared directly. A touch outside the field clears its focus as
        // a side effect before reporting that the keyboard should be hidden. Any focused view that
        // is not an EditText returns false.
        if (v != null && (v instanceof EditText)) {
            int[] location = {0, 0};
            v.getLocationInWindow(location);
            int left = location[0], top = location[1], bottom = top + v.getHeight(), right = left
                    + v.getWidth();
            if (event.getX() > left && event.getX() < right && event.getY() > top
                    && event.getY() < bottom) {
                return false;
            } else {
                v.clearFocus();
                return true;
            }
        }
        return false;

    }


    /**
     * The detail screen receives the row's id under the "orderId" extra.
     */
    @Override
    public void itemClick(int position, OrderListData.OrderBean data) {
        Intent intent = new Intent(getApplication(), OrderDetailActivity.class);
        intent.putExtra("orderId", data.id);
        startActivity(intent);
    }
}
