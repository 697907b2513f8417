/*
 * Read-only review screen for an order filled in earlier. It reads an OrderInfoData from the
 * "orderData" extra and copies its names and values into text views. Submit asks the presenter to
 * create the order, and the presenter reads the data back through getOrderInfo. On success
 * finishData shows a toast, posts two EventBus events and closes, while "modify" just closes so
 * the user returns to the previous screen.
 */
package com.lorvevel.zhisheng.main.order.add;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.activity.BaseMvpActivity;
import com.lorvevel.zhisheng.entity.AddOrderEvent;
import com.lorvevel.zhisheng.entity.IsOk;
import com.lorvevel.zhisheng.widget.GTitleBar;

import org.greenrobot.eventbus.EventBus;

public class ConfirmAddOrderActivity extends BaseMvpActivity<ConfirmAddOrderView, ConfirmAddOrderPresenter> implements ConfirmAddOrderView {


    @BindView(R.id.title_bar)
    GTitleBar titleBar;
    @BindView(R.id.add_order_client_name)
    TextView addOrderClientName;
    @BindView(R.id.add_order_product)
    TextView addOrderProduct;
    @BindView(R.id.add_order_buy_time)
    TextView addOrderBuyTime;
    @BindView(R.id.add_order_state)
    TextView addOrderState;
    @BindView(R.id.add_order_service_content)
    TextView addOrderServiceContent;
    @BindView(R.id.add_order_service_pattern)
    TextView addOrderServicePattern;
    @BindView(R.id.add_order_breakdown_type)
    TextView addOrderBreakdownType;
    @BindView(R.id.add_order_service_info)
    TextView addOrderServiceInfo;
    @BindView(R.id.add_order_level)
    TextView addOrderLevel;
    @BindView(R.id.add_order_contact)
    TextView addOrderContact;
    @BindView(R.id.add_order_contact_mobile)
    TextView addOrderContactMobile;
    @BindView(R.id.add_order_submit)
    Button addOrderSubmit;
    @BindView(R.id.confirm_order_modify)
    TextView confirmOrderModify;

    /**
     * Assigned in initLogic and returned by getOrderInfo, so the presenter sees exactly what is
     * shown on screen.
     */
    private OrderInfoData orderInfoData;

    private int flag = 0;
    @Override
    public ConfirmAddOrderPresenter initPresenter() {
        return new ConfirmAddOrderPresenter(this, this);
    }

    @Override
    public boolean getSwipeBackEnable() {
        return true;
    }

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.aty_add_order_confirm);
    }



    @Override
    public void setListener() {
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        titleBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    public void initLogic() {
        Intent intent = getIntent();
        // Needs the extras bundle, the "orderData" entry and every nested object read below. If
        // any of them is null, this method throws before the screen is filled.
        orderInfoData = (OrderInfoData) intent.getExtras().getSerializable("orderData");
        addOrderClientName.setText(orderInfoData.clientBean.name);
        addOrderProduct.setText(orderInfoData.productData.name);
        addOrderBuyTime.setText(orderInfoData.buy_time);
        addOrderState.setText(orderInfoData.order_type.name);
        addOrderServiceContent.setText(orderInfoData.serviceContentData.name);
        addOrderServicePattern.setText(orderInfoData.serviceModesData.name);
        addOrderBreakdownType.setText(orderInfoData.malfunctionData.name);
        addOrderServiceInfo.setText(orderInfoData.order_desc);
        addOrderLevel.setText(orderInfoData.levelData.name);
        addOrderContact.setText(orderInfoData.connection_name);
        addOrderContactMobile.setText(orderInfoData.connection_mobile);
    }

    @Override
    public void initRefPush() {

    }

    /**
     * The annotation's ids decide which views reach this method, and the switch then picks the
     * action by id.
     */
    @OnClick({R.id.confirm_order_modify,R.id.add_order_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_order_submit:
                //提交 创建工单
                presenter.submitAddOrder();
                break;
            case R.id.confirm_order_modify:
                // Closing without a result leaves the previous screen's entries as they were for
                // editing.
                finish();
                break;
        }
    }

    @Override
    public void finishData(IsOk isOk) {
        showToast("创建工单成功");
        // Both events are posted before finish, to the default bus. What reacts to them depends on
        // subscribers registered elsewhere.
        EventBus.getDefault().post(new FinishEvent());
        EventBus.getDefault().post(new AddOrderEvent());
        finish();
    }

    @Override
    public OrderInfoData getOrderInfo() {
        // Returns null if called before initLogic has run.
        return orderInfoData;
    }
}
