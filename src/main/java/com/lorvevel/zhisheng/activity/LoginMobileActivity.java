/*
 * First login screen: the user types a mobile number, the next button hands the work to
 * LoginPresenter, and on success finishData opens LoginPwdActivity with the trimmed number under
 * the extra "mobile". The presenter is built in initPresenter before BaseActivity's onCreate steps
 * run, and the screen hands itself to it as the LoginView that exposes the number and receives
 * warnings and results.
 */
package com.lorvevel.zhisheng.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.entity.IsOk;
import com.lorvevel.zhisheng.main.login.ForgetCodeActivity;
import com.lorvevel.zhisheng.mvp.presenter.LoginPresenter;
import com.lorvevel.zhisheng.mvp.view.LoginView;
import com.lorvevel.zhisheng.widget.GTitleBar;

/**
 * First login step: the mobile number is checked and posted, then the password screen opens with
 * it.
 */
public class LoginMobileActivity extends BaseMvpActivity<LoginView, LoginPresenter> implements LoginView {
    @BindView(R.id.title_bar)
    GTitleBar titleBar;
    @BindView(R.id.login_mobile_et)
    EditText loginMobileEt;
    @BindView(R.id.login_warn_tv)
    TextView loginWarnTv;
    @BindView(R.id.login_next_btn)
    Button loginNextBtn;

    @Override
    public LoginPresenter initPresenter() {
        return new LoginPresenter(this, this);
    }

    @Override
    public boolean getSwipeBackEnable() {
        // False, so this first screen can't be swiped away.
        return false;
    }

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_login_mobile);
    }

    @Override
    public void setListener() {
        // The title bar's back goes to BaseActivity.onClick, which finishes the screen.
        titleBar.setOnLeftClickListener(this);
    }

    @Override
    public void initLogic() {

    }

    @Override
    public void initRefPush() {

    }

    @OnClick({R.id.login_next_btn, R.id.login_forget_tv})
    public void onViewClicked(View view) {
        // One method serves both bound views and tells them apart by id; any other id does
        // nothing.
        switch (view.getId()) {
            case R.id.login_next_btn:
                presenter.postApiLogin();
                break;
            case R.id.login_forget_tv:
                startActivity(new Intent(this, ForgetCodeActivity.class));
                break;
        }
    }

    @Override
    public void finishData(IsOk isOk) {
        Intent intent = new Intent(this, LoginPwdActivity.class);
        // The key must match the one LoginPwdActivity.initIntent reads. The number is read from
        // the field again at this point.
        intent.putExtra("mobile", getPhone());
        startActivity(intent);
    }

    /**
     * WARN_TYPE_1 shows the warning under the number; any other type hides it.
     */
    @Override
    public void changeWarn(int type) {
        loginWarnTv.setVisibility(type == WARN_TYPE_1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public String getPhone() {
        // Surrounding spaces are dropped, so an entry of only spaces gives "".
        return loginMobileEt.getText().toString().trim();
    }
}
