/*
 * Holds no fields, so an instance signals only through its type.
 */
package com.lorvevel.zhisheng.entity;

public class AddOrderEvent {
}
