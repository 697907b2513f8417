/*
 * Stand-in for the Getui push SDK (com.igexin.sdk), which no package registry serves; written for this
 * project from how its code calls it. No push server is contacted: a payload is handed in on this
 * device through PushManager.deliverPayload and reaches the registered GTIntentService. Once it is
 * initialised and a GTIntentService is registered, that service gets a client id, made on first use
 * and kept in the stand-in's own preferences, so it stays the same for an install.
 */
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.UUID;

/** Starts the app's push service and hands payloads to the app's registered GTIntentService. */
public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    private Class<? extends GTIntentService> intentServiceClass;
    private boolean initialized;
    private int payloadCount;

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /** Starts the app's own push service, as the SDK does on initialisation. */
    public void initialize(Context context, Class<? extends Service> serviceClass) {
        context.startService(new Intent(context, serviceClass));
        initialized = true;
        deliverClientId(context);
    }

    /** Remembers the service that receives payloads. */
    public void registerPushIntentService(Context context, Class<? extends GTIntentService> serviceClass) {
        intentServiceClass = serviceClass;
        deliverClientId(context);
    }

    /** Starts the registered service with this install's client id, which it hands to onReceiveClientId. */
    private void deliverClientId(Context context) {
        if (!initialized || intentServiceClass == null) {
            return;
        }
        SharedPreferences preferences = context.getSharedPreferences("com.igexin.sdk", Context.MODE_PRIVATE);
        String clientId = preferences.getString("clientid", null);
        if (clientId == null) {
            clientId = UUID.randomUUID().toString().replace("-", "");
            preferences.edit().putString("clientid", clientId).apply();
        }
        context.startService(new Intent(context, intentServiceClass).putExtra(GTIntentService.EXTRA_CLIENT_ID, clientId));
    }

    /**
     * Delivers a payload to the registered GTIntentService: starts it with an intent carrying the
     * bytes and fresh task, message and payload ids, and returns that intent (null when no service
     * is registered). The service's onStartCommand hands it to onReceiveMessageData.
     */
    public Intent deliverPayload(Context context, byte[] payload) {
        if (intentServiceClass == null) {
            return null;
        }
        payloadCount++;
        Intent intent = new Intent(context, intentServiceClass);
        intent.putExtra(GTIntentService.EXTRA_PAYLOAD, payload);
        intent.putExtra(GTIntentService.EXTRA_TASK_ID, "task-" + payloadCount);
        intent.putExtra(GTIntentService.EXTRA_MESSAGE_ID, UUID.randomUUID().toString());
        intent.putExtra(GTIntentService.EXTRA_PAYLOAD_ID, String.valueOf(payloadCount));
        context.startService(intent);
        return intent;
    }
}
