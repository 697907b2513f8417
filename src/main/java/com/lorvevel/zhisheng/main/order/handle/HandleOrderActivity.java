/*
 * Screen for accepting or refusing a work order. A dialog sets state and shows either the
 * technical-support row or the refusal-reason row. Each row opens a picker activity for a result,
 * and onActivityResult stores what comes back. The title bar's right button asks the presenter to
 * validate and submit, and the presenter reads state, support id and refusal text back through the
 * view getters. On success it posts a RefreshDetailEvent and closes.
 */
package com.lorvevel.zhisheng.main.order.handle;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.activity.BaseMvpActivity;
import com.lorvevel.zhisheng.entity.IsOk;
import com.lorvevel.zhisheng.entity.RefreshDetailEvent;
import com.lorvevel.zhisheng.utils.LogUtil;
import com.lorvevel.zhisheng.widget.GTitleBar;
import com.lorvevel.zhisheng.widget.dialog.BaseListDialog;

import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;

/**
 * 工单处理页
 */
public class HandleOrderActivity extends BaseMvpActivity<HandleOrderView, HandleOrderPresenter> implements HandleOrderView {
    /**
     * Request codes that tell onActivityResult which picker is returning.
     */
    private static final int REQUEST_SUPPORT = 8193;
    private static final int REQUEST_REFUSE_INFO = 8194;
    @BindView(R.id.title_bar)
    GTitleBar titleBar;
    @BindView(R.id.is_handle)
    TextView isHandle;
    @BindView(R.id.is_handle_layout)
    RelativeLayout isHandleLayout;
    @BindView(R.id.support)
    TextView support;
    @BindView(R.id.support_layout)
    RelativeLayout supportLayout;
    @BindView(R.id.handle_refuse_content)
    TextView handleRefuseContent;
    @BindView(R.id.handle_refuse_layout)
    RelativeLayout handleRefuseLayout;
    /**
     * The dialog matches on these exact strings, so renaming an option here also changes which
     * branch onSelect takes.
     */
    private String[] strArray = {"受理", "不受理", "取消选择"};//dialog组件
    /**
     * "" means nothing chosen yet, "1" accept, "0" refuse and "-1" cancel. The presenter rejects
     * both "" and "-1".
     */
    private String state = "";
    private String orderId;
    /**
     * Support entry returned by SupportActivity. It stays null until one is picked.
     */
    private SupportData.ListBean listBean;

    @Override
    public boolean getSwipeBackEnable() {
        return false;
    }

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.aty_handle_order);
    }

    @Override
    public void setListener() {
        // The presenter reports an order error and sends nothing if this extra is missing or
        // empty.
        orderId = getIntent().getStringExtra("orderId");
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All validation happens in the presenter. This only triggers it.
                presenter.handleOrder();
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields marked @BindView stay null until this bind runs.
        ButterKnife.bind(this);
    }

    @Override
    public HandleOrderPresenter initPresenter() {
        return new HandleOrderPresenter(this, this);
    }

    @OnClick({R.id.is_handle_layout, R.id.support_layout, R.id.handle_refuse_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.is_handle_layout:
                BaseListDialog dialog = new BaseListDialog();
                dialog.setDataList(Arrays.asList(strArray));
                dialog.show(getSupportFragmentManager(), "di");
                dialog.setSelectListener(new BaseListDialog.OnListSelectListener() {
                    @Override
                    public void onSelect(String data, int position) {
                        if ("受理".equals(data)) {//受理,需要填写 "技术支持" 信息
                            state = "1";
                            isHandle.setText(data);
                            supportLayout.setVisibility(View.VISIBLE);
                            handleRefuseLayout.setVisibility(View.GONE);
                        } else if ("不受理".equals(data)) {//不受理  需要填写“拒绝原因”
                            state = "0";
                            isHandle.setText(data);
                            supportLayout.setVisibility(View.GONE);
                            handleRefuseLayout.setVisibility(View.VISIBLE);
                        } else {//取消选择
                            // Only the state changes here. The label and row visibility keep the
                            // previous choice, and a later submit is refused because of "-1".
                            state = "-1";
                        }
                    }
                });
                break;
            case R.id.support_layout://跳转到技术支持选择列表
                Intent intent = new Intent(getApplication(), SupportActivity.class);
                this.startActivityForResult(intent, REQUEST_SUPPORT);
                break;
            case R.id.handle_refuse_layout://跳转到拒绝原因输入界面
                Intent refuse_intent = new Intent(getApplication(), RefuseInfoActivity.class);
                this.startActivityForResult(refuse_intent, REQUEST_REFUSE_INFO);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code is ignored, so backing out of a picker keeps the earlier selection
        // and text.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_SUPPORT) {
                // Reads the Serializable bean that SupportActivity.itemClick put under "support".
                listBean = (SupportData.ListBean) data.getExtras().getSerializable("support");
                if (listBean != null) {
                    support.setText(listBean.name);
                }
            } else if (requestCode == REQUEST_REFUSE_INFO) {
                String content = data.getStringExtra("content");
                handleRefuseContent.setText(content);
            }
        }
    }

    @Override
    public String getOrderId() {
        return orderId;
    }

    @Override
    public String getTechnicalsId() {
        // Returns null when no support entry has been picked, which the presenter treats as
        // missing for an accepted order.
        return listBean != null ? listBean.id : null;
    }

    @Override
    public String getRefuseContent() {
        // Returns whatever text the refusal row shows. The presenter only uses it when state is
        // "0".
        return handleRefuseContent.getText().toString();
    }

    @Override
    public String getState() {
        return state;
    }

    @Override
    public void finishData(IsOk isOk) {
        showToast("操作成功");
        LogUtil.e("asker", "受理成功");
        RefreshDetailEvent refreshDetailEvent = new RefreshDetailEvent();
        // The event type is TYPE_HANDLE whether the order was accepted or refused.
        refreshDetailEvent.type = RefreshDetailEvent.TYPE_HANDLE;
        EventBus.getDefault().post(refreshDetailEvent);
        finish();
    }
}
