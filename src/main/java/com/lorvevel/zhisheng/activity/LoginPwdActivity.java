/*
 * Second login screen: it takes the mobile number from the extra "mobile", shows it, and posts the
 * typed password through LoginPwdPresenter. On success finishData hands the result to the
 * presenter, starts MainActivity and calls the application's exitNoMain. initIntent fills mobile
 * before initLogic shows it, the order BaseActivity.onCreate keeps.
 */
package com.lorvevel.zhisheng.activity;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.entity.LoginEntity;
import com.lorvevel.zhisheng.mvp.presenter.LoginPwdPresenter;
import com.lorvevel.zhisheng.mvp.view.LoginPwdView;
import com.lorvevel.zhisheng.widget.GTitleBar;

/**
 * Second login step: the password for the mobile from the first step. A successful login stores
 * the user and token, opens MainActivity and closes the login screens.
 */
public class LoginPwdActivity extends BaseMvpActivity<LoginPwdView, LoginPwdPresenter> implements LoginPwdView {
    @BindView(R.id.title_bar)
    GTitleBar titleBar;
    @BindView(R.id.login_mobile_tv)
    TextView loginMobileTv;
    @BindView(R.id.login_pwd_et)
    EditText loginPwdEt;
    @BindView(R.id.login_btn)
    Button loginBtn;

    private String mobile;

    @Override
    public LoginPwdPresenter initPresenter() {
        return new LoginPwdPresenter(this, this);
    }

    @Override
    public boolean getSwipeBackEnable() {
        return true;
    }

    @Override
    public void initIntent() {
        // Null when launched without the extra; the label then shows empty text and getMobile
        // returns null.
        mobile = getIntent().getStringExtra("mobile");
    }

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_login_pwd);
    }

    @Override
    public void setListener() {
        titleBar.setOnLeftClickListener(this);
    }

    @Override
    public void initLogic() {
        loginMobileTv.setText(mobile);
    }

    @Override
    public void initRefPush() {

    }

    @OnClick(R.id.login_btn)
    public void onViewClicked() {
        presenter.postLogin();
    }

    @Override
    public void finishData(LoginEntity entity) {
        // In this order: the data goes to the presenter first, then MainActivity starts, then
        // exitNoMain runs.
        presenter.setLoginData(entity);
        startActivity(new Intent(this, MainActivity.class));
        application.exitNoMain();
    }

    @Override
    public String getPwd() {
        // Leading and trailing spaces are dropped from what getPwd returns.
        return loginPwdEt.getText().toString().trim();
    }

    @Override
    public String getMobile() {
        return mobile;
    }
}
