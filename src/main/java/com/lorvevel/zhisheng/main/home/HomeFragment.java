/*
 * Shows the home screen: a paged, pull-to-refresh order list, shortcut entries and a dismissible
 * system-notice banner. The presenter fetches a page by its number, passed as a string, and the
 * model hands the result back through finishData. finishData either replaces or appends to the
 * list, depending on the current page, and pushes an unread total to the host activity's badge.
 * Refresh, load-more, resume and the order-created event all share one page counter, so whichever
 * set it last decides whether the next result replaces or appends. EventBus delivers notice and
 * order-created events between onCreate and onDestroy.
 */
package com.lorvevel.zhisheng.main.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.activity.MainActivity;
import com.lorvevel.zhisheng.application.GApplication;
import com.lorvevel.zhisheng.entity.AddOrderEvent;
import com.lorvevel.zhisheng.entity.PushTypeData;
import com.lorvevel.zhisheng.fragment.BaseMvpFragment;
import com.lorvevel.zhisheng.main.home.msg.MsgActivity;
import com.lorvevel.zhisheng.main.home.search.WorkBenchSearchActivity;
import com.lorvevel.zhisheng.main.order.RecentOrderListActivity;
import com.lorvevel.zhisheng.main.order.StarOrderListActivity;
import com.lorvevel.zhisheng.main.order.add.AddOrderActivity;
import com.lorvevel.zhisheng.main.order.detail.OrderDetailActivity;
import com.lorvevel.zhisheng.main.work.OrderListAdapter;
import com.lorvevel.zhisheng.main.work.OrderListData;
import com.lorvevel.zhisheng.main.work.OrderListHolder;
import com.lorvevel.zhisheng.utils.LogUtil;
import com.lorvevel.zhisheng.widget.LoadMoreFooterView;
import com.lorvevel.zhisheng.widget.RecyclerViewDivider;
import com.lorvevel.zhisheng.widget.RefreshHeaderView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * ‘首页’ 界面
 */
public class HomeFragment extends BaseMvpFragment<HomeFragmentView, HomeFragmentPresenter> implements
        HomeFragmentView, OrderListHolder.OnOrderItemClickListener{
    @BindView(R.id.swipe_target)
    RecyclerView homeRecycler;
    @BindView(R.id.swipe_refresh_header)
    RefreshHeaderView swipeRefreshHeader;
    @BindView(R.id.swipe_load_more_footer)
    LoadMoreFooterView swipeLoadMoreFooter;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.home_title_message)
    ImageView homeTitleMessage;
    @BindView(R.id.home_title_search)
    ImageView homeTitleSearch;
    @BindView(R.id.home_add_order_layout)
    LinearLayout addOrder;
    @BindView(R.id.home_star_order_layout)
    LinearLayout starOrder;
    @BindView(R.id.home_recent_order_layout)
    LinearLayout recentOrder;
    @BindView(R.id.imageview_icon)
    ImageView imageViewIcon;
    @BindView(R.id.textview_content)
    TextView textViewContent;
    @BindView(R.id.imageview_clear)
    ImageView imageviewClear;
    @BindView(R.id.linearlayout_show_msg)
    LinearLayout linearLayoutShowMsg;
    @BindView(R.id.view_empty)
    View emptyView;

    private OrderListAdapter adapter;

    /**
     * Page number of the most recent request; 1 means the next finishData replaces the list,
     * anything higher means it appends.
     */
    private int page = 1;
    private List<OrderListData.OrderBean> orderBeanList = new ArrayList<>();
    /**
     * Sum of unread_num over every page loaded since the last page-1 result.
     */
    private int currentBadge;//当前未读数目

    /**
     * Set only when the host is MainActivity; otherwise it stays null and finishData skips the
     * badge update.
     */
    private MainActivity mainActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof MainActivity) {
            mainActivity = (MainActivity) context;
        }
    }

    /**
     * Null data is ignored entirely, so the list, badge and empty view stay unchanged. Example:
     * page 1 returns 10 orders with unread_num 3, giving 10 rows and badge 3; page 2 then returns
     * 5 orders with unread_num 2, giving 15 rows and badge 5.
     */
    @Override
    public void finishData(OrderListData data) {
        if (data != null) {
            int unreadNum = data.unread_num;
            if (page == 1) {
                // On page 1 the field takes the response's own list object, so later pages are
                // appended into that same list.
                orderBeanList = data.list;
                currentBadge = unreadNum;
            } else {
                orderBeanList.addAll(data.list);
                currentBadge += unreadNum;
            }
            // The empty placeholder shows only when no orders are loaded across all pages so far.
            if (orderBeanList.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
            }
            if (mainActivity != null) {
                mainActivity.setHomeBadge(currentBadge);
            }
            // The adapter receives the same list instance after every page.
            adapter.setData(orderBeanList);
        }
    }

    //系统消息通知
    public void showSystemNotice(PushTypeData data){
        // Reveals the banner with the push content, the same effect as onDataSynEvent but called
        // directly.
        linearLayoutShowMsg.setVisibility(View.VISIBLE);
        textViewContent.setText(data.content);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so both @Subscribe handlers receive
        // events for the fragment's whole lifetime.
        EventBus.getDefault().register(this);
    }

    /**
     * 初始化Presenter
     *
     * @return
     */
    @Override
    public HomeFragmentPresenter initPresenter() {
        // The presenter gets the host activity, which the model later uses as the context for its
        // network observer.
        return new HomeFragmentPresenter(getActivity(), this);
    }

    /**
     * 初始化界面 返回view
     *
     * @param inflater
     * @param container
     */
    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        LogUtil.e("asker","home init");
        return inflater.inflate(R.layout.frag_home, container, false);
    }

    /**
     * 设置点击监听/触摸监听
     */
    @Override
    protected void setListener() {
        // The add-order entry is shown only when the user's permissions contain create_order; its
        // click listener below is attached either way.
        if (GApplication.getInstance().getUserPermissions().contains("create_order")) {
            addOrder.setVisibility(View.VISIBLE);
        }else {
            addOrder.setVisibility(View.GONE);
        }
        // Each shortcut opens its own activity from the inherited context, with no extras.
        addOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AddOrderActivity.class);
                context.startActivity(intent);
            }
        });
        starOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, StarOrderListActivity.class);
                context.startActivity(intent);
            }
        });
        recentOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, RecentOrderListActivity.class);
                context.startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        // Requests page 1 directly without changing the page field.
        presenter.getOrderList("1");
        homeRecycler.setLayoutManager(new LinearLayoutManager(context));
        // addItemDecoration adds decorations cumulatively, so the divider is added only while
        // isFirstCreate is true; the flag is cleared at the end of this method.
        if (isFirstCreate) {
            homeRecycler.addItemDecoration(new RecyclerViewDivider(context, LinearLayoutManager.HORIZONTAL, 20, getResources().getColor(R.color.color_F4F4F4)));
        }
        swipeToLoadLayout.setRefreshHeaderView(swipeRefreshHeader);
        swipeToLoadLayout.setLoadMoreFooterView(swipeLoadMoreFooter);
        // Passing the fragment as the listener routes item taps to itemClick.
        adapter = new OrderListAdapter(context,this);
        homeRecycler.setAdapter(adapter);

        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh re-enables load-more and ends the spinner immediately rather than when
                // the response arrives; page 1 then makes finishData replace the list and reset
                // the badge.
                swipeToLoadLayout.setLoadMoreEnabled(true);
                swipeToLoadLayout.setRefreshing(false);
                page = 1;
                presenter.getOrderList(page + "");
            }
        });
        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The counter advances before the request, so the first load-more after a page-1
                // load asks for page 2; the footer closes right away, not when data comes back.
                page++;
                presenter.getOrderList(page + "");
                swipeToLoadLayout.setLoadingMore(false);
            }
        });
        isFirstCreate = false;
    }

    @Override
    public void itemClick(int position, OrderListData.OrderBean  data) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        // The detail screen reads the order id from the orderId extra.
        intent.putExtra("orderId", data.id);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the registration in onCreate; without it EventBus would keep holding and
        // delivering to a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so the banner views can be updated directly; the event content
     * becomes the banner text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(PushTypeData event) {
        linearLayoutShowMsg.setVisibility(View.VISIBLE);
        textViewContent.setText(event.content);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderCreateEvent(AddOrderEvent event) {
       // Only resets the counter and makes no request, so the list is reloaded from page 1 by the
       // next refresh or resume.
       page = 1;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads from page 1, dropping appended pages and resetting the badge to the
        // first page's unread count.
        page = 1;
        presenter.getOrderList(page+"");
    }

    @OnClick({R.id.home_title_message, R.id.home_title_search, R.id.linearlayout_show_msg, R.id.imageview_clear})
    public void onViewClicked(View view) {
        // The message icon opens the message screen with no flag, the banner opens it with flag
        // notice, and the clear icon only hides the banner.
        switch (view.getId()) {
            case R.id.home_title_message:
                Intent intent = new Intent(getActivity(), MsgActivity.class);
                startActivity(intent);
                break;
            case R.id.home_title_search:
                Intent intent1 = new Intent(getActivity(), WorkBenchSearchActivity.class);
                startActivity(intent1);
                break;
            case R.id.linearlayout_show_msg:
                Intent intent2 = new Intent(getActivity(), MsgActivity.class);
                intent2.putExtra("flag","notice");
                startActivity(intent2);
                break;
            case R.id.imageview_clear:
                linearLayoutShowMsg.setVisibility(View.GONE);
                break;
        }
    }
}
