/*
 * Carries a single boolean flag, isSuccess, and nothing else.
 */
package com.lorvevel.zhisheng.entity;

public class UploadImageEvent {

    public boolean isSuccess;
}
