/*
 * Collects the refusal reason as free text and returns it to HandleOrderActivity under the
 * "content" extra, with RESULT_OK.
 */
package com.lorvevel.zhisheng.main.order.handle;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.activity.BaseActivity;
import com.lorvevel.zhisheng.widget.GTitleBar;

/**
 * 拒绝原因输入
 */
public class RefuseInfoActivity extends BaseActivity{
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
        setContentView(R.layout.aty_refuse_info);
    }

    @Override
    public void setListener() {
        titleBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The launching intent is reused as the result intent, with "content" added to it.
                Intent intent = getIntent();
                String content = refuseInfoEt.getText().toString().trim();
                // The length is counted after trimming. For example, 25 characters of which 6 are
                // leading spaces gives 19 and is rejected.
                if(content.length()<20){
                    showToast("请输入不少于20字的说明!");
                }else {
                    intent.putExtra("content",content);
                    setResult(RESULT_OK,intent);
                    finish();
                }
            }
        });
        // Leaving this way sets no result, so the caller keeps any text it already had.
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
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
