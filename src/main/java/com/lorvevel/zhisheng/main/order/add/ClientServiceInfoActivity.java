/*
 * Screen where the user enters a service description, which must be at least 20 characters after
 * trimming before the title bar's right button returns it to the caller. The text goes back as the
 * "content" extra with RESULT_OK. Text passed in under the same extra pre-fills the field, so the
 * user can edit an earlier answer. The left button closes the screen with no result set.
 */
package com.lorvevel.zhisheng.main.order.add;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.activity.BaseActivity;
import com.lorvevel.zhisheng.widget.GTitleBar;

public class ClientServiceInfoActivity extends BaseActivity {


    @BindView(R.id.title_bar)
    GTitleBar titleBar;
    @BindView(R.id.services_info_et)
    EditText servicesInfoEt;

    @Override
    public boolean getSwipeBackEnable() {
        return true;
    }

    @Override
    public void initIntent() {

    }

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.client_services_info);
    }



    @Override
    public void setListener() {
        titleBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result is placed on the launching intent, so any extras the caller sent come
                // back with "content".
                Intent intent = getIntent();
                String content = servicesInfoEt.getText().toString().trim();
                // length counts characters after trim. Twenty Chinese characters pass, but 19
                // characters followed by trailing spaces are rejected and the screen stays open.
                if (content.length()<20){
                   showToast("请输入不少于20字的说明!");
                }else {
                    intent.putExtra("content",content);
                    setResult(RESULT_OK,intent);
                    finish();
                }

            }
        });
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // This runs in setListener, so the field is already bound when it is filled.
        String content = getIntent().getStringExtra("content");
        if (content!=null){
            servicesInfoEt.setText(content);
        }
    }

    @Override
    public void initLogic() {
    }

    @Override
    public void initRefPush() {
    }
}
