/*
 * Shape of a search response: a page value and the list of matching clients, both Serializable so
 * that a single entry can travel in an intent.
 */
package com.lorvevel.zhisheng.main.order.client;

import java.io.Serializable;
import java.util.List;

public class ChooseClientData implements Serializable {

    public String page;
    public List<ListBean> list;

    public static class ListBean implements Serializable {
        public String id;
        public String mobile;
        public String full_address;
        public String name;
    }
}
