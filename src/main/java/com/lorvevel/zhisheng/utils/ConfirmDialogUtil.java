/*
 * Builds the app's confirm dialogs on ConfirmDialogFragment.Builder and shows them through one
 * helper, show. Each public method sets a title, a text and button labels with the tags the
 * listener receives. show needs the context to be a FragmentActivity, because that activity's
 * support fragment manager hosts the dialog.
 */
package com.lorvevel.zhisheng.utils;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.lorvevel.zhisheng.fragment.ConfirmDialogFragment;

/**
 * The app's confirm dialogs. The listener hears the button tags: upgrade 1 (forced 2), support
 * call 1, logout 2; 0 is a plain cancel.
 */
public class ConfirmDialogUtil {

    /**
     * The listener gets 1 for "update now" and 0 for "later".
     */
    public static void showApkUpadate(Context context, String desc, ConfirmDialogFragment.OnConfirmDialogClickListener listener) {
        show(context, new ConfirmDialogFragment.Builder(context)
                .setTextviewTitle("发现新版本")
                .setTextviewContent(desc)
                .setButtonPositive("立即更新", 1)
                .setButtonNegative("以后再说", 0)
                .setOnConfirmDialogClickListener(listener));
    }

    /**
     * No way out but the upgrade: back (tag 110) is handed to the listener, and the dialog stays
     * open after the positive click.
     */
    public static void showApkUpadateForce(Context context, String desc, ConfirmDialogFragment.OnConfirmDialogClickListener listener) {
        // These two flags go to the fragment as arguments, so the fragment reads them itself
        // rather than through builder setters.
        Bundle args = new Bundle();
        args.putString("is_force", "1");
        args.putString("back_exit", "1");
        // There is no negative button, and back and outside taps cannot cancel, so the dialog has
        // no way to close except through its listener.
        show(context, new ConfirmDialogFragment.Builder(context)
                .setTextviewTitle("发现新版本")
                .setTextviewContent(desc)
                .setButtonPositive("立即更新", 2)
                .setArguments(args)
                .setBackCancelable(false)
                .setOutSideCancelable(false)
                .setIsDissmiss(false)
                .setOnConfirmDialogClickListener(listener));
    }

    public static void showTelSupportConfirm(Context context, ConfirmDialogFragment.OnConfirmDialogClickListener listener) {
        show(context, new ConfirmDialogFragment.Builder(context)
                .setTextviewTitle("技术支持")
                .setTextviewContent("是否拨打技术支持电话？")
                .setButtonPositive("拨打", 1)
                .setButtonNegative("取消", 0)
                .setOnConfirmDialogClickListener(listener));
    }

    /**
     * The positive tag is 2, the same as the forced upgrade, so a listener shared by both dialogs
     * cannot tell them apart by tag.
     */
    public static void showLogout(Context context, ConfirmDialogFragment.OnConfirmDialogClickListener listener) {
        show(context, new ConfirmDialogFragment.Builder(context)
                .setTextviewTitle("退出登录")
                .setTextviewContent("确定要退出当前账号吗？")
                .setButtonPositive("退出", 2)
                .setButtonNegative("取消", 0)
                .setOnConfirmDialogClickListener(listener));
    }

    private static void show(Context context, ConfirmDialogFragment.Builder builder) {
        // Any context that is not a FragmentActivity throws ClassCastException here. Every dialog
        // is added under the same ConfirmDialogFragment.TAG.
        builder.create().show(((FragmentActivity) context).getSupportFragmentManager(), ConfirmDialogFragment.TAG);
    }
}
