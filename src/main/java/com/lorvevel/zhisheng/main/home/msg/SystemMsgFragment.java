/*
 * Lists system messages in a pull-to-refresh, load-more RecyclerView and opens each one when
 * tapped. setListener prepares the list and sends the first request. Refresh and load-more adjust
 * page and call the presenter, which reads page and type ("1") back through getPage and getType
 * before MsgModel calls finishData. finishData replaces or extends dataList according to page and
 * hands it to MsgAdapter, while itemClick routes by msg_type.
 */
package com.lorvevel.zhisheng.main.home.msg;

import android.content.Intent;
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
import com.lorvevel.zhisheng.activity.WebViewActivity;
import com.lorvevel.zhisheng.fragment.BaseMvpFragment;
import com.lorvevel.zhisheng.main.order.detail.OrderDetailActivity;
import com.lorvevel.zhisheng.widget.GTitleBar;
import com.lorvevel.zhisheng.widget.LoadMoreFooterView;
import com.lorvevel.zhisheng.widget.RecyclerViewDivider;
import com.lorvevel.zhisheng.widget.RefreshHeaderView;

import java.util.List;

public class SystemMsgFragment extends BaseMvpFragment<MsgView, MsgPresenter> implements
        MsgView, MsgHolder.OnItemClickListener {

  @BindView(R.id.title_bar) GTitleBar titleBar;
  @BindView(R.id.swipe_target) RecyclerView swipeTarget;
  @BindView(R.id.swipe_refresh_header) RefreshHeaderView swipeRefreshHeader;
  @BindView(R.id.swipe_load_more_footer) LoadMoreFooterView swipeLoadMoreFooter;
  @BindView(R.id.swipeToLoadLayout) SwipeToLoadLayout swipeToLoadLayout;
  private MsgAdapter adapter;
  /**
   * After refData the adapter holds this very list, so addAll in finishData changes its rows in
   * place.
   */
  private List<SystemMsgData.MsgBean> dataList;
  private String productId;
  /**
   * One-based page sent with each request; refresh sets it to 1, load-more adds one and a failed
   * response takes one off.
   */
  private int page = 1;
  private int type=0;

  @Override protected View initView(LayoutInflater inflater, ViewGroup container) {
    return inflater.inflate(R.layout.aty_order_list, container, false);
  }

  @Override protected void setListener() {
    titleBar.setVisibility(View.GONE);
    swipeTarget.setLayoutManager(new LinearLayoutManager(context));
    swipeTarget.addItemDecoration(
        new RecyclerViewDivider(context, LinearLayoutManager.HORIZONTAL, 2,
            getResources().getColor(R.color.color_F4F4F4)));
    swipeToLoadLayout.setRefreshHeaderView(swipeRefreshHeader);
    swipeToLoadLayout.setLoadMoreFooterView(swipeLoadMoreFooter);
    adapter = new MsgAdapter(context, this);
    swipeTarget.setAdapter(adapter);
    swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override public void onRefresh() {
        swipeToLoadLayout.setLoadMoreEnabled(true);
        // Stops the refresh indicator at once rather than on response.
        swipeToLoadLayout.setRefreshing(false);
        page = 1;
        presenter.getMsg();
      }
    });
    swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override public void onLoadMore() {
        // Must change before getMsg, which reads getPage when it runs.
        page = page + 1;
        presenter.getMsg();
        // The footer closes without waiting for the data.
        swipeToLoadLayout.setLoadingMore(false);
      }
    });
    // The first fetch asks for page 1.
    presenter.getMsg();
  }

  @Override protected void initData() {

  }

  @Override public MsgPresenter initPresenter() {
    return new MsgPresenter(getActivity(), this);
  }

  public void setProductId(String productId) {
    this.productId = productId;
  }

  /**
   * The page value at arrival time decides the action. On page 1, or while no list is held, the
   * response list replaces dataList, and the adapter shares that same object. On a later page the
   * response is appended into it. Null data (also a failure) keeps the old list and steps page
   * back, so the next load-more asks for that page again; the adapter still refreshes.
   */
  @Override public void finishData(SystemMsgData data) {
    if (data != null) {
      // Example: if page 2 fails, page falls back to 1 and the next load-more asks for page 2
      // again.
      if (page == 1 || dataList == null) {
        dataList = data.list;
      } else if (page > 1 && data.list != null) {
        dataList.addAll(data.list);
      }
    } else {
      page = page - 1;
    }
    adapter.refData(dataList);
  }

  @Override public String getType() {
    // System messages are requested with type "1", notices with "0".
    return "1";
  }

  @Override public String getPage() {
    return page+"";
  }

  @Override public void itemClick(SystemMsgData.MsgBean data) {
    //1 是订单消息  2是活动消息
    if (data.msg_type==1) {//1 是订单消息跳原生
      Intent intent = new Intent(context, OrderDetailActivity.class);
      intent.putExtra("orderId",data.order_id);
      // Unlike the notice list, order messages here also pass msg_id.
      intent.putExtra("msg_id",data.msg_id);
      context.startActivity(intent);
    }else if(data.msg_type==2){//2是活动消息 跳h5
      Intent intent = new Intent(context, WebViewActivity.class);
      intent.putExtra("url", data.short_url);
      intent.putExtra("title", data.title);
      context.startActivity(intent);
    }
  }
}
