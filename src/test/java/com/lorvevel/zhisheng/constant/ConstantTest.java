/*
 * Checks that each order-state filter label maps through Constant.getStateCode to its numeric
 * state code, with the catch-all label giving -1. The label is the failure message, so a mismatch
 * names it.
 */
package com.lorvevel.zhisheng.constant;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ConstantTest {
    @Test
    public void filterStateLabelsTurnIntoTheServersStateCodes() {
        String[] labels = {"待受理", "待指派", "待预约", "服务中", "已关闭", "全部"};
        int[] codes = {0, 10, 20, 40, 99, -1};
        for (int i = 0; i < labels.length; i++) {
            assertEquals(labels[i], codes[i], Constant.getStateCode(labels[i]));
        }
    }
}
