/*
 * Stand-in for the Getui push SDK (com.igexin.sdk), which no package registry serves; written for this
 * project from how its code calls it. No push server is contacted: a payload is handed in on this
 * device through PushManager.deliverPayload and reaches the registered GTIntentService.
 */
package com.igexin.sdk.message;

/** A pass-through message: the payload bytes and the ids it was delivered with. */
public class GTTransmitMessage {
    private final byte[] payload;
    private final String taskId;
    private final String messageId;
    private final String payloadId;

    public GTTransmitMessage(byte[] payload, String taskId, String messageId, String payloadId) {
        this.payload = payload;
        this.taskId = taskId;
        this.messageId = messageId;
        this.payloadId = payloadId;
    }

    public byte[] getPayload() {
        return payload;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getPayloadId() {
        return payloadId;
    }
}
