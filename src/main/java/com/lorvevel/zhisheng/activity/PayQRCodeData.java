/*
 * Response of the payment-QR request: a request number, the code text drawn as the QR image, and a
 * price.
 */
package com.lorvevel.zhisheng.activity;

import java.io.Serializable;

public class PayQRCodeData implements Serializable {

    String request_no;
    String code;
    double price;

}
