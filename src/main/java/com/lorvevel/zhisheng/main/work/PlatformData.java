/*
 * Serializable workbench response: a badge number plus categories, each with a name, link, state
 * and order count.
 */
package com.lorvevel.zhisheng.main.work;

import java.io.Serializable;
import java.util.List;

public class PlatformData implements Serializable{
    public int display_num;
    public List<PlatformBean> list;

    public static class PlatformBean implements Serializable{
        public String name; //分类名字
        public String link;
        public String state;
        public int order_count;// 这个分类下面的订单数
    }
}
