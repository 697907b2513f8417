/*
 * Shows the handling note passed in as the "content" extra and makes it editable only for users
 * with the "worker_service" permission while the order state is 40. The title bar's right button
 * saves the note if it has at least 20 characters after trimming. The text goes back as "content"
 * with RESULT_OK, and the left button just closes. All setup runs in setListener; initIntent and
 * initLogic are empty.
 */
package com.lorvevel.zhisheng.main.order.detail;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.activity.BaseActivity;
import com.lorvevel.zhisheng.application.GApplication;
import com.lorvevel.zhisheng.widget.GTitleBar;

public class DetailDealInfoActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    GTitleBar titleBar;
    @BindView(R.id.refuse_info_et)
    EditText refuseInfoEt;
    @Override
    public boolean getSwipeBackEnable() {
        return true;
    }

    @Override
    public void initIntent() {

    }

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.aty_deal_info);
    }

    @Override
    public void initRefPush() {

    }

    @Override
    public void initLogic() {

    }

    @Override
    public void setListener() {
        Intent intent = getIntent();
        String info = intent.getStringExtra("content");
        // -101 is the fallback when no state was passed; it never equals 40, so the field stays
        // read-only in that case.
        int state = intent.getIntExtra("state",-101);                                            //是否可以编辑
        // Both checks must pass; any other state, or a user without the permission, gets a
        // disabled field.
        if (GApplication.getInstance().getUserPermissions().contains("worker_service") && state == 40) {
            refuseInfoEt.setEnabled(true);
        } else {
            refuseInfoEt.setEnabled(false);
        }
        // The note is set whether or not the field is editable, so a read-only field still shows
        // it.
        refuseInfoEt.setText(info);

        titleBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = getIntent();
                String content = refuseInfoEt.getText().toString().trim();
                if(content.length() < 20){
                    DetailDealInfoActivity.this.showToast("请输入不少于20字的说明!");
                }else {
                    // The launching intent is reused to carry the result, so its other extras,
                    // such as "state", go back along with the new content.
                    intent.putExtra("content",content);
                    DetailDealInfoActivity.this.setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });

        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing here sets no result, so the caller gets the default cancelled result and
                // keeps its old content.
                finish();
            }
        });
    }
}
