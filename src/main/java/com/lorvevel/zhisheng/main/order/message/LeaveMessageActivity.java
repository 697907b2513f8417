/*
 * Lets the user type a message for an order and send it to the server. The order id comes from the
 * "orderId" intent extra. The title bar's right button checks the trimmed text length and sends it
 * through postMessage, and the left button just closes the screen. On success this screen closes
 * and a FinishMessageList event is posted, which MessageListActivity handles by finishing itself.
 */
package com.lorvevel.zhisheng.main.order.message;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.activity.BaseActivity;
import com.lorvevel.zhisheng.entity.IsOk;
import com.lorvevel.zhisheng.entity.event.FinishMessageList;
import com.lorvevel.zhisheng.net.api.BaseObserver;
import com.lorvevel.zhisheng.net.httpdata.HttpData;
import com.lorvevel.zhisheng.widget.GTitleBar;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class LeaveMessageActivity extends BaseActivity {
    @BindView(R.id.refuse_info_et)
    EditText refuseInfoEt;
    @BindView(R.id.title_bar)
    GTitleBar titleBar;
    /**
     * Read from the intent at the end of setListener, before any click can fire, so postMessage
     * sees that value, or null if the extra is absent.
     */
    String orderId;

    @Override
    public boolean getSwipeBackEnable() {
        return true;
    }

    @Override
    public void initIntent() {

    }

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.aty_leave_message);
    }

    @Override
    public void setListener() {
        titleBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String content = refuseInfoEt.getText().toString().trim();
                // Trimmed text of 19 characters or fewer is rejected with a toast and nothing is
                // sent; 20 or more goes on to postMessage.
                if (content.length() < 20) {
                    showToast("请输入不少于10字的留言!");
                } else {
                    postMessage(content);
                }
            }
        });

        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        orderId = getIntent().getStringExtra("orderId");
    }

    private void postMessage(String content) {
        Map<String, String> params = new HashMap<>();
        params.put("content", content);
        // The text travels as the single "content" form field. Only the success path is
        // overridden, so failures fall to BaseObserver's own handling.
        HttpData.getInstance().postMessage(orderId, params, new BaseObserver<IsOk>(this) {
            @Override
            public void onSuccess(IsOk data) {
                showToast("增加留言成功");
                finish();
                // Also closes the message list that opened this screen, so that list is not left
                // showing entries from before this message was added.
                EventBus.getDefault().post(new FinishMessageList());
            }
        });
    }


    @Override
    public void initLogic() {

    }

    @Override
    public void initRefPush() {

    }
}
