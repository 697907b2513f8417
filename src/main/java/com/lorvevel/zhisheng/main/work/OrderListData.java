/*
 * Serializable response model for one page of orders: a page marker, the order list, an unread
 * count and a message-display flag, plus the nested OrderBean holding one order's fields.
 */
package com.lorvevel.zhisheng.main.work;

import java.io.Serializable;
import java.util.List;

public class OrderListData implements Serializable {
    public String page;
    public List<OrderBean> list;
    public int unread_num;
    public String is_msg_display;

    public static class OrderBean implements Serializable {
        /**
         * OrderListHolder maps the values 0, 5, 10, 15, 20, 40, 99 and -5 to state backgrounds.
         */
        public int state;    //订单状态
        public String cat_id;   //分类ID
        public String cat_name;
        public String id;   //订单ID
        public String order_id;//订单
        public String order_no;
        public String technicals_name;  //技师名字
        public String technicals_mobile; //技师电话
        public String product_id;  //产品id
        public String product_name;
        public String service_content_name; //服务内容
        public String state_txt;
        public String created_at;
        /**
         * OrderListHolder shows the red dot only for value 1 and hides it for any other value.
         */
        public int is_red_notice; //是否提醒
    }
}
