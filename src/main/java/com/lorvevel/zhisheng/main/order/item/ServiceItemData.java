/*
 * One page of service items as returned by getServiceProject. The activity reads only list, and a
 * bean's id is what applyProject sends as project_id.
 */
package com.lorvevel.zhisheng.main.order.item;

import java.io.Serializable;
import java.util.List;

public class ServiceItemData implements Serializable {
    public List<ServiceItemBean> list;
    public String page;

    public static class ServiceItemBean{
        public String id;
        public String cat_id;
        public String name;
        public int price;
        public String service_content_id;
    }
}
