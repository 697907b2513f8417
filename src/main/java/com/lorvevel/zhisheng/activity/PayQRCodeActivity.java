/*
 * Lets the user type a fee and shows a payment QR image for one order. setListener reads the order
 * id from the "order_id" extra. A pay_submit click starts the presenter, whose network result
 * comes back through finishData. The pay type is always "wechat".
 */
package com.lorvevel.zhisheng.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.widget.GTitleBar;

/**
 * Requests a payment QR code for one order. The presenter reads the order id, pay type and fee
 * through the PayQRCodeView getters; the returned code is drawn as a QR image.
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
        try {
            // Encodes data.code into a 400 by 400 matrix, and each set cell becomes a black pixel.
            BitMatrix matrix = new QRCodeWriter().encode(data.code, BarcodeFormat.QR_CODE, 400, 400);
            int size = matrix.getWidth();
            int[] pixels = new int[size * size];
            for (int i = 0; i < pixels.length; i++) {
                // The pixel array is row-major: index i maps to x = i % size and y = i / size;
                // with size 400, i = 401 is the cell (1, 1).
                pixels[i] = matrix.get(i % size, i / size) ? Color.BLACK : Color.WHITE;
            }
            qrCodeImage.setImageBitmap(Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888));
        } catch (WriterException e) {
            // If encoding fails, a toast is shown and the image keeps its previous content.
            showToast("二维码生成失败");
        }
    }

    @Override
    public double getFee() {
        try {
            // The text is trimmed before parsing, so "12.5 " gives 12.5; empty or non-numeric
            // input gives 0.
            return Double.parseDouble(payValue.getText().toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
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
        // Null if the extra is absent; it is passed unchanged into the request.
        orderId = getIntent().getStringExtra("order_id");
        titleBar.setOnLeftClickListener(this);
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
            case R.id.pay_submit:
                // Only pay_submit starts the request; the presenter reads its inputs back from
                // this view.
                presenter.getPayQR();
                break;
        }
    }
}
