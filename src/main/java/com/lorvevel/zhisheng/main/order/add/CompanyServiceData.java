/*
 * The option lists returned for a company in one response. Each list is held as CommonData, which
 * also carries every field of the nested bean classes.
 */
package com.lorvevel.zhisheng.main.order.add;

import java.io.Serializable;
import java.util.List;

public class CompanyServiceData implements Serializable {

    public List<CommonData> order_type;
    public List<CommonData> modes;
    public List<CommonData> level;
    public List<CommonData> service_content;
    public List<CommonData> fees;



    /**
     * These nested classes are standalone shapes. None of the list fields above refers to them.
     */
    public static class OrderTypeBean {
        public String name;
        public int value;
        public String mark_name;
    }

    public static class LevelBean {
        public String id;
        public String name;
        public String company_id;
        public String mark_name;
    }

    public static class ServiceContentBean {
        public String id;
        public String name;
        public String company_id;
        public String mark_name;
    }

    public static class FeesBean {
        public String id;
        public String name;
        public String company_id;
        public String mark_name;
    }
}
