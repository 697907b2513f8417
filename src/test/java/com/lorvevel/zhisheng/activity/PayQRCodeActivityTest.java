/*
 * Takes a worker from an order's detail screen to the payment-code screen and submits a typed fee.
 * It then reads the QR image back with ZXing to check the encoded payment link. Last, the title
 * bar's back button must close the screen.
 */
package com.lorvevel.zhisheng.activity;

import static com.lorvevel.zhisheng.main.order.detail.DetailSteps.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.lorvevel.zhisheng.AppTestCase;
import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.main.order.detail.OrderDetailActivity;

import org.junit.Test;

public class PayQRCodeActivityTest extends AppTestCase {

    @Test
    public void theDetailOpensAPaymentCodeForTheTypedFee() throws Exception {
        OrderDetailActivity detail = open(WORKER, "1010", "服务中");
        click(detail, R.id.detail_pay_qr);
        PayQRCodeActivity pay = follow(detail, PayQRCodeActivity.class);
        assertEquals("1010", pay.getIntent().getStringExtra("order_id"));
        pay.payValue.setText("88.5");
        click(pay, R.id.pay_submit);
        // The code image is set asynchronously, so the test waits until the ImageView holds a
        // BitmapDrawable before casting it below.
        idleUntil(() -> pay.qrCodeImage.getDrawable() instanceof BitmapDrawable);

        Bitmap image = ((BitmapDrawable) pay.qrCodeImage.getDrawable()).getBitmap();
        int[] pixels = new int[image.getWidth() * image.getHeight()];
        // ZXing reads luminance from packed ARGB ints, so the bitmap is copied row by row, with
        // the stride equal to the width, into one array of width × height pixels.
        image.getPixels(pixels, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
        String code = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(image.getWidth(), image.getHeight(), pixels)))).getText();
        // The typed 88.5 must appear as fee=88.50, with two decimals. Only the prefix is compared
        // because the request number continues past the trailing dash, and the decoded text is the
        // failure message.
        assertTrue(code, code.startsWith("pay://wechat?order_no=ZS202505060010&fee=88.50&request_no=PAYZS202505060010-"));
        click(pay, R.id.gtitlebar_left);
        assertTrue(pay.isFinishing());
    }
}
