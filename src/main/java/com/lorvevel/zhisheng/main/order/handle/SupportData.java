/*
 * Response model for the support list. It is Serializable because a selected ListBean travels back
 * to HandleOrderActivity inside a Bundle.
 */
package com.lorvevel.zhisheng.main.order.handle;

import java.io.Serializable;
import java.util.List;

public class SupportData implements Serializable{

    public String page;
    public List<ListBean> list;

    public static class ListBean implements Serializable{
        public String id;
        public String name;
        public String mobile;
        public String company_id;


    }
}
