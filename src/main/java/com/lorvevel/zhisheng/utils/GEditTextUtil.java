package com.lorvevel.zhisheng.utils;

import android.text.TextUtils;

/**
 * Form checks for mobile numbers and passwords, with the message for a failed check.
 */
public class GEditTextUtil {

    /**
     * A mainland mobile number: 11 digits, starting 13 to 19.
     */
    public static boolean checkPhone(String phone) {
        return phone != null && phone.matches("^1[3-9]\\d{9}$");
    }

    public static String checkPhoneErro(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return "手机号不能为空";
        }
        return "请输入正确格式的手机号";
    }

    /**
     * 6 to 16 letters or digits.
     */
    public static boolean checkPassword(String password) {
        return password != null && password.matches("^[A-Za-z0-9]{6,16}$");
    }

    /**
     * isNew names the field a new password.
     */
    public static String checkPasswordErro(String password, boolean isNew) {
        String name = isNew ? "新密码" : "密码";
        if (TextUtils.isEmpty(password)) {
            return name + "不能为空";
        }
        return name + "应为6-16位字母或数字";
    }
}
