package com.lorvevel.zhisheng.entity;

/**
 * Envelope of every backend answer: code 0 carries the data, any other code a message.
 */
public class HttpResult<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
