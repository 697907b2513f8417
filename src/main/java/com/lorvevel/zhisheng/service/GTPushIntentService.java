/*
 * Handles the push SDK's callbacks. Only the client id and transmitted messages are acted on; the
 * other callbacks are empty. onReceiveMessageData drops a message whose payload is missing,
 * arrives while the push setting is off, or does not parse as PushTypeData JSON. Otherwise it
 * posts the parsed object to EventBus and starts an activity carrying it as an extra.
 */
package com.lorvevel.zhisheng.service;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.lorvevel.zhisheng.activity.MainActivity;
import com.lorvevel.zhisheng.activity.SplashActivity;
import com.lorvevel.zhisheng.application.GApplication;
import com.lorvevel.zhisheng.data.SharedPreferencesUtil;
import com.lorvevel.zhisheng.entity.PushTypeData;
import com.lorvevel.zhisheng.utils.LogUtil;

import org.greenrobot.eventbus.EventBus;

import java.nio.charset.Charset;

/**
 * Receives the push SDK's callbacks. While the push switch is on, a payload (the JSON of PushTypeData)
 * is posted on EventBus and opens the app with extra "pushTypeData": MainActivity when a user is
 * logged in, else the splash.
 * The client id becomes the device id sent with the login.
 */
public class GTPushIntentService extends GTIntentService {
    private static final String TAG = LogUtil.makeLogTag(GTPushIntentService.class);

    @Override
    public void onReceiveServicePid(Context context, int pid) {
    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        // Each client id reported overwrites the one stored before.
        SharedPreferencesUtil.getInstance(context).setDeviceId(clientid);
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        byte[] payload = msg.getPayload();
        // The push setting is read for each message, so turning it off takes effect from the next
        // message.
        if (payload == null || !SharedPreferencesUtil.getInstance(context).getIsPush()) {
            return;
        }
        PushTypeData pushTypeData;
        try {
            pushTypeData = new Gson().fromJson(new String(payload, Charset.forName("UTF-8")), PushTypeData.class);
        } catch (JsonSyntaxException e) {
            LogUtil.e(TAG, e.getMessage());
            return;
        }
        // Gson returns null for an empty payload or the JSON literal null.
        if (pushTypeData == null) {
            return;
        }
        // Posted before the activity starts, so screens that are already open and subscribed get
        // it as well.
        EventBus.getDefault().post(pushTypeData);
        Class<?> target = GApplication.getInstance().getLoginEntity() != null ? MainActivity.class : SplashActivity.class;
        Intent intent = new Intent(context, target);
        intent.putExtra("pushTypeData", pushTypeData);
        // NEW_TASK is required to start an activity from a service context; with SINGLE_TOP, an
        // instance already at the top of its task receives the intent in onNewIntent instead of a
        // second copy being created.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
    }
}
