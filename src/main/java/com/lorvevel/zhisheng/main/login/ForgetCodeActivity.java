/*
 * First step of a password reset: the screen collects a phone number and a verification code and
 * passes both to ForgetCodePresenter, which reads them back through getPhone and getCode. Tapping
 * the code field's tip requests a code, and the submit button checks the code. The presenter
 * reports results through the ForgetCodeView callbacks, and a successful check opens
 * ForgetPwdActivity with both values.
 */
package com.lorvevel.zhisheng.main.login;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.activity.BaseMvpActivity;
import com.lorvevel.zhisheng.entity.IsOk;
import com.lorvevel.zhisheng.widget.GEditText;
import com.lorvevel.zhisheng.widget.GTitleBar;

public class ForgetCodeActivity extends BaseMvpActivity<ForgetCodeView, ForgetCodePresenter> implements ForgetCodeView {
    @BindView(R.id.forget_mobile_et)
    GEditText forgetMobileEt;
    @BindView(R.id.forget_code_et)
    GEditText forgetCodeEt;
    @BindView(R.id.forget_mobile_submit)
    Button forgetMobileSubmit;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.aty_forget_pwd_phone);
    }

    @OnClick(R.id.forget_mobile_submit)
    public void onViewClicked() {
        // Validation happens in the presenter; this only forwards the click.
        presenter.submitCode();
    }

    @BindView(R.id.title_bar)
    GTitleBar titleBar;

    @Override
    public void setListener() {
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ForgetCodeActivity.this.finish();
            }
        });
        // The tip part of the code field triggers the code request; plain taps on the field do
        // nothing.
        forgetCodeEt.setOnClickHFEditText(new GEditText.OnClickHFEditText() {
            @Override
            public void onClickTip() {
                presenter.getCode();
            }

            @Override
            public void onClickEditText() {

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
    public String getPhone() {
        return forgetMobileEt.getText().trim();
    }

    @Override
    public String getCode() {
        return forgetCodeEt.getText().trim();
    }

    @Override
    public void onStartGetCode() {
        // The presenter calls this just before sending the request, so the countdown starts even
        // if the request later fails.
        forgetCodeEt.startTimer(60);
    }

    @Override
    public void finishData(IsOk entity) {
        showToast("获取验证码成功请注意查收");
    }

    @Override
    public void finishCodeData(IsOk entity) {
        Intent intent = new Intent(this,ForgetPwdActivity.class);
        // Phone and code are read from the fields again at this moment, not taken from the request
        // that succeeded.
        intent.putExtra("mobile", getPhone());
        intent.putExtra("code", getCode());
       startActivity(intent);

    }

    @Override
    public ForgetCodePresenter initPresenter() {
        return new ForgetCodePresenter(this, this);
    }

    @Override
    public boolean getSwipeBackEnable() {
        return true;
    }
}
