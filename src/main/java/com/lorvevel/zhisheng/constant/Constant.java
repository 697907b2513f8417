package com.lorvevel.zhisheng.constant;

/**
 * Order state codes shared with the backend.
 */
public class Constant {

    /**
     * The state code behind a state label of the order filter; -1 for a label it doesn't know.
     */
    public static int getStateCode(String label) {
        switch (label) {
            case "待受理":
                return 0;
            case "待指派":
                return 10;
            case "待预约":
                return 20;
            case "服务中":
                return 40;
            case "已关闭":
                return 99;
            default:
                return -1;
        }
    }
}
