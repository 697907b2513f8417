/*
 * Stand-in for the Getui push SDK (com.igexin.sdk), which no package registry serves; written for this
 * project from how its code calls it. No push server is contacted: a payload is handed in on this
 * device through PushManager.deliverPayload and reaches the registered GTIntentService.
 */
package com.igexin.sdk.message;

/** Type of the notification callbacks' argument; this stand-in shows no notifications. */
public class GTNotificationMessage {
}
