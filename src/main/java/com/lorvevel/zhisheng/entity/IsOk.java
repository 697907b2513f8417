package com.lorvevel.zhisheng.entity;

/**
 * Data of the calls that only report success; callers read nothing from it.
 */
public class IsOk {
}
