/*
 * First step of the password change: the user enters a phone number, asks for a verification code
 * and submits it. ForgotPresenter runs both requests, reading input through getPhonenum and
 * getCode and calling back onStartGetCode and finishCodeData. Once the code is accepted, the reset
 * screen is opened for a result. When that screen returns RESULT_OK, this one passes RESULT_OK on
 * and finishes too, so both steps close together.
 */
package com.lorvevel.zhisheng.main.operation;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.activity.BaseMvpActivity;
import com.lorvevel.zhisheng.entity.IsOk;
import com.lorvevel.zhisheng.mvp.presenter.ForgotPresenter;
import com.lorvevel.zhisheng.mvp.view.ForgotView;
import com.lorvevel.zhisheng.widget.GEditText;
import com.lorvevel.zhisheng.widget.GTitleBar;

public class SystemUpdwdActivity extends BaseMvpActivity<ForgotView, ForgotPresenter> implements ForgotView {
    /**
     * Request code for the reset screen; onActivityResult matches it so that results of other
     * requests are ignored.
     */
    public static final int RESULT_REQ_OK = 1000;

    @BindView(R.id.gtitlebar_title)
    GTitleBar gtitlebarTitle;
    @BindView(R.id.edittext_phonenum)
    GEditText edittextPhonenum;
    @BindView(R.id.edittext_code)
    GEditText edittextCode;
    @BindView(R.id.button_next)
    Button buttonNext;


    @Override
    public ForgotPresenter initPresenter() {
        return new ForgotPresenter(this);
    }

    @Override
    public boolean getSwipeBackEnable() {
        return true;
    }

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_system_upd_wd);
    }

    @Override
    public void setListener() {
        gtitlebarTitle.setOnLeftClickListener(this);
        buttonNext.setOnClickListener(this);

        edittextCode.setOnClickHFEditText(new GEditText.OnClickHFEditText() {
            @Override
            public void onClickTip() {
                // A tap on the code field's tip part asks the presenter to request a code, with
                // "repwd" as the argument.
                presenter.getCode("repwd");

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
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.button_next) {
            presenter.submitCode();
        }
    }

    @Override
    public String getPhonenum() {
        return edittextPhonenum.getText().trim();
    }

    @Override
    public String getCode() {
        return edittextCode.getText().trim();
    }

    @Override
    public void onStartGetCode() {
        // The presenter calls this when a code request starts; it passes 90 to the code field's
        // timer.
        edittextCode.startTimer(90);
    }


    @Override
    public void finishCodeData(IsOk isOk) {

        Intent intent = new Intent(this, SystemResetPwdActivity.class);
        // Both values are read again from the fields at this moment, so they must still match what
        // the presenter checked.
        intent.putExtra("mobile", getPhonenum());
        intent.putExtra("code", getCode());
        startActivityForResult(intent,RESULT_REQ_OK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and RESULT_OK must match; if the user backs out of the reset
        // screen, this screen stays open.
        if (resultCode == RESULT_OK && requestCode == RESULT_REQ_OK) {
            setResult(RESULT_OK);
            finish();
        }


    }

}
