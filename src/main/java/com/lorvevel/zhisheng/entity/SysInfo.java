/*
 * Serializable system information: a nested list of dispatch entries, each with a name and a mark
 * name, plus one mobile string.
 */
package com.lorvevel.zhisheng.entity;

import java.io.Serializable;
import java.util.List;

public class SysInfo implements Serializable {

    public ListEntity list;
    public String technicals_mobile;

    public static class ListEntity implements Serializable {
        /**
         * Stays null until assigned, so readers must check it before iterating.
         */
        public List<DispatchEntity> dispatch;

        public static class DispatchEntity implements Serializable {

            /**
             * name : 补充点
             * mark_name : 申报给公司标记【补充点】
             */

            public String name;
            public String mark_name;
        }
    }

}
