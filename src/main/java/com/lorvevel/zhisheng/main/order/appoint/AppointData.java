/*
 * One page of appointment entries: a page number and a list of beans. Each bean has a mobile,
 * name, id and full address, plus an isChecked flag that starts as false.
 */
package com.lorvevel.zhisheng.main.order.appoint;

import java.io.Serializable;
import java.util.List;

public class AppointData implements Serializable {
    public int page;
    public List<AppointBean> list;

    public static class AppointBean{
        public boolean isChecked = false;
        public String mobile;
        public String name;
        public String id;
        public String full_address;
    }



}
