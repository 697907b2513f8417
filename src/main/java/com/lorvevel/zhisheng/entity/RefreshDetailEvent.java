/*
 * Carries an int type; TYPE_HANDLE is the only code defined here.
 */
package com.lorvevel.zhisheng.entity;

public class RefreshDetailEvent {
    public static final int TYPE_HANDLE = 0x2001;
    public int type;
}
