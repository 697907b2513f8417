package com.lorvevel.zhisheng.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.widget.GTitleBar;

/**
 * Requests a payment QR code for one order. The presenter reads the order id, pay type and fee
 * through the PayQRCodeView getters.
 */
public class PayQRCodeActivity extends BaseMvpActivity<PayQRCodeView, PayQRCodePresenter> implements PayQRCodeView {
    @BindView(R.id.title_bar)
    GTitleBar titleBar;
    @BindView(R.id.pay_value)
    EditText payValue;
    @BindView(R.id.pay_submit)
    Button paySubmit;
    @BindView(R.id.qr_code_image)
    ImageView qrCodeImage;
    @BindView(R.id.submit_money)
    Button submitMoney;

    private String orderId;

    @Override
    public void finishData(PayQRCodeData data) {

    }

    @Override
    public double getFee() {
        return 0;
    }

    @Override
    public String getPayType() {
        return "wechat";
    }

    @Override
    public String getId() {
        return orderId;
    }

    @Override
    public PayQRCodePresenter initPresenter() {
        return new PayQRCodePresenter(this, this);
    }

    @Override
    public boolean getSwipeBackEnable() {
        return false;
    }

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.aty_pay_qr);
    }

    @Override
    public void setListener() {
        // Order id comes from the "order_id" extra. It is null if the extra is absent, and getId
        // returns it unchanged.
        orderId = getIntent().getStringExtra("order_id");
    }

    @Override
    public void initLogic() {

    }

    @Override
    public void initRefPush() {

    }

    @OnClick({R.id.pay_submit, R.id.submit_money})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Only pay_submit sends the QR request.
            case R.id.pay_submit:
                presenter.getPayQR();
                break;
        }
    }
}
