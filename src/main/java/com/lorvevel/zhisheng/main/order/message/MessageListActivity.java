/*
 * Shows the messages left on one order as a list and lets the user open LeaveMessageActivity to
 * add one. initLogic sets up the RecyclerView, reads the "orderId" extra and asks
 * MessageListPresenter to load the messages. The model then calls finishData, which hands the
 * result to MessageListAdapter. The activity stays registered with EventBus from onCreate to
 * onDestroy, so a FinishMessageList event posted after a message is added closes it.
 */
package com.lorvevel.zhisheng.main.order.message;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.activity.BaseMvpActivity;
import com.lorvevel.zhisheng.entity.event.FinishMessageList;
import com.lorvevel.zhisheng.widget.GTitleBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageListActivity extends BaseMvpActivity<MessageListView, MessageListPresenter> implements MessageListView {
    MessageListAdapter adapter;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.title_bar)
    GTitleBar titleBar;
    /**
     * Set in initLogic and passed on to LeaveMessageActivity when the right title button is
     * pressed.
     */
    private String orderId;

    @Override
    public MessageListPresenter initPresenter() {
        return new MessageListPresenter(this, this);
    }

    @Override
    public boolean getSwipeBackEnable() {
        return true;
    }

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.aty_recycler);
    }

    @Override
    public void setListener() {
        titleBar.setHeaderTitle("工单留言");
        titleBar.setRightText("新增留言");
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        titleBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), LeaveMessageActivity.class);
                intent.putExtra("orderId", orderId);
                startActivity(intent);
            }
        });

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration has to be in place before LeaveMessageActivity can post FinishMessageList.
        // It is undone in onDestroy so the bus stops holding this activity.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initLogic() {
        recycler.setLayoutManager(new LinearLayoutManager(this));
        // No ViewHolderListener is given, so every row holder receives null.
        adapter = new MessageListAdapter(this, null);
        recycler.setAdapter(adapter);
        orderId = getIntent().getStringExtra("orderId");
        presenter.getMessage(orderId);
    }

    @Override
    public void initRefPush() {

    }

    @Override
    public void finishData(MessageListData data) {
        // A null result, a null list or an empty list leaves the adapter as it was (empty on first
        // load), so nothing already shown is cleared.
        if (data == null || data.list == null || data.list.size() == 0) {
            return;
        }
        adapter.setData(data);
    }

    /**
     * ThreadMode.MAIN delivers the event on the UI thread, where finish() belongs, whatever thread
     * posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishEvent(FinishMessageList event) {
        finish();
    }
}
