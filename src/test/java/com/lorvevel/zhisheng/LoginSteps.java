package com.lorvevel.zhisheng;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.util.List;

import stubserver.StubServer;

/** Steps shared by the login and password tests: typing into a GEditText, its tip, the sms code. */
public final class LoginSteps {
    private LoginSteps() {
    }

    /** Types into the field of the GEditText with this id. */
    public static void type(Activity activity, int id, String text) {
        ((EditText) ((ViewGroup) activity.findViewById(id)).getChildAt(0)).setText(text);
    }

    /** Taps the tip of the GEditText with this id (the "get code" tip) and returns it. */
    public static TextView tip(Activity activity, int id) {
        TextView tip = (TextView) ((ViewGroup) activity.findViewById(id)).getChildAt(1);
        tip.performClick();
        return tip;
    }

    /** Waits for the server to log an sms code for this mobile and type, and returns the latest one. */
    public static String smsCode(StubServer server, String mobile, String type) {
        String prefix = "sms code for " + mobile + " (" + type + "): ";
        AppTestCase.idleUntil(() -> server.log().stream().anyMatch(line -> line.startsWith(prefix)));
        List<String> log = server.log();
        for (int i = log.size() - 1; ; i--) {
            if (log.get(i).startsWith(prefix)) {
                return log.get(i).substring(prefix.length());
            }
        }
    }

    /** Another code of the same length, so the server refuses it. */
    public static String wrong(String code) {
        return (code.charAt(0) == '0' ? "1" : "0") + code.substring(1);
    }
}
