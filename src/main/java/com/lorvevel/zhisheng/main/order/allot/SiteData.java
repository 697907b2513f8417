package com.lorvevel.zhisheng.main.order.allot;

import java.io.Serializable;
import java.util.List;

/**
 * One page of sites (or workers) from api/v1/user/search. A SiteBean is Serializable so a picked
 * one can go back in a result Intent.
 */
public class SiteData implements Serializable {
    public String page;
    public List<SiteBean> list;

    public static class SiteBean implements Serializable {
        public String id;
        public String name;
        public String full_address;
        public String cat_names;
        public String mobile;
    }
}
