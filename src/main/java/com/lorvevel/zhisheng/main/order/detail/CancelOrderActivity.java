/*
 * Screen where the user writes a reason for cancelling an order and submits the cancellation.
 * initIntent reads the order id from the launching intent. The title bar's right button checks the
 * typed reason and sends it with that id through HttpData.cancelOrder. On success the activity
 * returns RESULT_OK and closes, so the caller can react to the cancellation.
 */
package com.lorvevel.zhisheng.main.order.detail;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.activity.BaseActivity;
import com.lorvevel.zhisheng.entity.IsOk;
import com.lorvevel.zhisheng.net.api.BaseObserver;
import com.lorvevel.zhisheng.net.httpdata.HttpData;
import com.lorvevel.zhisheng.widget.GTitleBar;

import java.util.HashMap;
import java.util.Map;

public class CancelOrderActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    GTitleBar titleBar;
    @BindView(R.id.refuse_info_et)
    EditText refuseInfoEt;
    private String orderId;

    @Override
    public boolean getSwipeBackEnable() {
        return true;
    }

    @Override
    public void initIntent() {                                                      //获取传递过来的订单ID
        // Null if the caller passed no "orderId" extra; the value is only read later, when the
        // request is sent.
        orderId = getIntent().getStringExtra("orderId");

    }

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.aty_order_cancel);
    }

    @Override
    public void initRefPush() {

    }

    @Override
    public void initLogic() {

    }

    @Override
    public void setListener() {
        titleBar.setOnLeftClickListener(this);
        titleBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming first means leading and trailing spaces do not count toward the
                // minimum, so 19 characters padded with spaces are still rejected.
                String content = refuseInfoEt.getText().toString().trim();
                // Below 20 characters only a toast is shown and no request is made.
                if (content.length() < 20) {
                    showToast("请输入不少于20字的说明!");
                } else {
                    Map<String, String> params = new HashMap<>();
                    params.put("cancel_context", content);
                    // BaseObserver gets this activity as its context; only success is overridden,
                    // so failures are left to BaseObserver's own handling.
                    HttpData.getInstance().cancelOrder(orderId, params, new BaseObserver<IsOk>(CancelOrderActivity.this) {
                        @Override
                        public void onSuccess(IsOk isOk) {
                            showToast("取消成功");
                            // The unchanged launching intent is sent back as result data; the
                            // caller learns of success only from RESULT_OK.
                            Intent intent=getIntent();
                            setResult(RESULT_OK,intent);
                            finish();
                        }
                    });
                }
            }
        });
    }
}
