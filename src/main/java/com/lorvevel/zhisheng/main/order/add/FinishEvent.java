/*
 * An empty type with no fields or methods, so any meaning lies in the type alone.
 */
package com.lorvevel.zhisheng.main.order.add;

public class FinishEvent {
}
