/*
 * Second step of a password reset: the screen takes a new password and sends it with the phone and
 * code that ForgetCodeActivity put in the launching intent. The submit button goes to
 * ForgetPwdPresenter, which reads all three values back through getPhone, getPwd and getCode. On
 * success the screen shows a toast, opens LoginMobileActivity and closes itself.
 */
package com.lorvevel.zhisheng.main.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.activity.BaseMvpActivity;
import com.lorvevel.zhisheng.activity.LoginMobileActivity;
import com.lorvevel.zhisheng.entity.IsOk;
import com.lorvevel.zhisheng.widget.GEditText;
import com.lorvevel.zhisheng.widget.GTitleBar;

public class ForgetPwdActivity extends BaseMvpActivity<ForgetPwdView, ForgetPwdPresenter> implements ForgetPwdView {
    @BindView(R.id.forget_new_pwd_et)
    GEditText forgetNewPwdEt;
    @BindView(R.id.forget_new_pwd_btn)
    Button forgetNewPwdBtn;
    @BindView(R.id.title_bar)
    GTitleBar titleBar;
    private String code;
    private String mobile;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.aty_forget_pwd);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.forget_new_pwd_btn)
    public void onViewClicked() {
        presenter.submitNewPwd();
    }

    @Override
    public void setListener() {
        Intent intent = getIntent();
        // The extras are read here, so getPhone and getCode return null until this has run; the
        // keys must match those ForgetCodeActivity uses.
        code = intent.getStringExtra("code");
        mobile = intent.getStringExtra("mobile");
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ForgetPwdActivity.this.finish();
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
        return mobile;
    }

    @Override
    public void finishData(IsOk entity) {
        showToast("修改密码成功，请重新登录");
        Intent intent = new Intent(this, LoginMobileActivity.class);
       // finish removes this screen so Back does not return to the reset form after the password
       // has changed.
       startActivity(intent);
       finish();

    }

    @Override
    public String getPwd() {
        // Trimmed, so leading or trailing spaces are not sent as part of the new password.
        return forgetNewPwdEt.getText().trim();
    }

    @Override
    public String getCode() {
        return code;
    }


    @Override
    public ForgetPwdPresenter initPresenter() {
        return new ForgetPwdPresenter(this, this);
    }

    @Override
    public boolean getSwipeBackEnable() {
        return true;
    }
}
