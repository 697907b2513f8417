/*
 * Holds one page of order messages as parsed from a server reply: the page value and the list of
 * MessageBean entries, with every field kept as a string.
 */
package com.lorvevel.zhisheng.main.order.message;

import java.io.Serializable;
import java.util.List;

public class MessageListData implements Serializable {

    public String page;
    public List<MessageBean> list;

    public static class MessageBean implements Serializable {

        public String id;
        public String title;
        public String content;
        public String created_at;
        public String user_name;
        public String order_id;
        public String type;
    }
}
