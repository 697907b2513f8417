/*
 * Declares an empty class with no fields, methods or behavior of its own.
 */
package com.lorvevel.zhisheng.main.home;

public class HomeBean {
}
