/*
 * Collects free-text feedback and posts it to the server. A tap on the title bar's right action
 * trims the text and shows a toast if nothing is left; otherwise it calls sendFeedback.
 * sendFeedback shows a loading indicator and posts one "content" field through HttpData. On
 * success it thanks the user and closes the screen. On failure it hides the indicator and shows
 * the server message, and the typed text stays in place.
 */
package com.lorvevel.zhisheng.main.operation;

import android.text.TextUtils;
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

public class FeedbackActivity extends BaseActivity {

    @BindView(R.id.gtitlebar_title)
    GTitleBar gtitlebarTitle;
    @BindView(R.id.edittext_feedback_content)
    EditText edittextFeedbackContent;

    @Override
    public boolean getSwipeBackEnable() {
        return true;
    }

    @Override
    public void initIntent() {

    }

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_feedback);
    }

    @Override
    public void setListener() {
        gtitlebarTitle.setOnLeftClickListener(this);
        gtitlebarTitle.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String content = edittextFeedbackContent.getText().toString().trim();
                // The text is trimmed first, so input made only of spaces or newlines counts as
                // empty and is never sent.
                if (TextUtils.isEmpty(content)) {
                    showToast("意见反馈不能为空");
                } else {
                    sendFeedback(content);
                }
            }
        });
    }

    @Override
    public void initLogic() {

    }

    @Override
    public void initRefPush() {

    }

    public void finishData() {
        showToastGreen("意见反馈成功，感谢您的支持");
        finish();
    }

    public void sendFeedback(String content) {
        showLoading(0);
        // The body holds one entry, keyed "content", with the trimmed text.
        Map<String, String> maps = new HashMap<>();
        maps.put("content", content);

        HttpData.getInstance().postFeedback(maps, new BaseObserver<IsOk>(this) {
            @Override
            public void onSuccess(IsOk entity) {
                FeedbackActivity.this.hideLoading();
                FeedbackActivity.this.finishData();
            }

            @Override
            public void onFailure(int code, String message) {
                // The base observer's failure handling runs first; then the indicator is hidden
                // and the server's message is shown as a toast.
                super.onFailure(code, message);
                FeedbackActivity.this.hideLoading();

                FeedbackActivity.this.showToast(message);
            }
        });
    }
}
