/*
 * Last step of the password change. It takes the phone number and verification code passed by the
 * previous screen, lets the user type a new password and hands the work to
 * SystemResetPwdPresenter. The presenter pulls its inputs through getMobile, getCode and
 * getPassword. On success it calls finshData, which stores the returned token, shows a toast and
 * finishes with RESULT_OK.
 */
package com.lorvevel.zhisheng.main.operation;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.activity.BaseMvpActivity;
import com.lorvevel.zhisheng.data.SharedPreferencesUtil;
import com.lorvevel.zhisheng.entity.LoginEntity;
import com.lorvevel.zhisheng.mvp.presenter.SystemResetPwdPresenter;
import com.lorvevel.zhisheng.mvp.view.SystemResetPwdView;
import com.lorvevel.zhisheng.widget.GEditText;
import com.lorvevel.zhisheng.widget.GTitleBar;

public class SystemResetPwdActivity extends BaseMvpActivity<SystemResetPwdView, SystemResetPwdPresenter> implements SystemResetPwdView {

    @BindView(R.id.gtitlebar_title)
    GTitleBar gtitlebarTitle;
    @BindView(R.id.edittext_password)
    GEditText edittextPassword;
    @BindView(R.id.linearlayout_phone_reset)
    LinearLayout linearlayoutPhoneReset;
    @BindView(R.id.button_reset_submit)
    Button buttonResetSubmit;
    String mobile;
    String code;


    @Override
    public SystemResetPwdPresenter initPresenter() {
        return new SystemResetPwdPresenter(this);
    }

    @Override
    public boolean getSwipeBackEnable() {
        return true;
    }

    @Override
    public void initIntent() {
        super.initIntent();
        // Both extras are put by SystemUpdwdActivity; if this screen is started without them, both
        // fields are null and the getters return null.
        mobile = getIntent().getStringExtra("mobile");
        code = getIntent().getStringExtra("code");
    }

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_system_reset_pwd);
    }

    @Override
    public void setListener() {
        gtitlebarTitle.setOnLeftClickListener(this);
        buttonResetSubmit.setOnClickListener(this);
    }

    @Override
    public void initLogic() {


    }

    @Override
    public void initRefPush() {

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.button_reset_submit) {
            // The presenter reads the mobile number, code and password itself through the getters
            // below.
            presenter.postWorkerRepwd();
        }
    }

    @Override
    public String getMobile() {
        return mobile;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getPassword() {
        // Trimmed, so leading or trailing spaces are not part of the new password.
        return edittextPassword.getText().toString().trim();
    }

    @Override
    public void finshData(LoginEntity loginEntity) {
        // The token returned by the reset replaces the stored one. RESULT_OK then lets
        // SystemUpdwdActivity close as well.
        SharedPreferencesUtil.getInstance(this).setAccessToken(loginEntity.token);
        showToastGreen("修改成功");
        setResult(RESULT_OK);
        finish();
    }

}
