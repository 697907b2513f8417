/*
 * Reply body for the third list request: a page value and its entries, each with name, id and no.
 * Both classes are Serializable, so a single entry can be carried in an intent extra.
 */
package com.lorvevel.zhisheng.main.order.allot;

import java.io.Serializable;
import java.util.List;

public class ThirdListData implements Serializable {
    public String page;
    public List<ThirdBean> list;

    public static class ThirdBean implements Serializable {
        public String name;
        public String id;
        public String no;
    }
}
