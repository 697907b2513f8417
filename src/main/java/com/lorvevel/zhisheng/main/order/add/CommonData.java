/*
 * Shared item shape that the server's option lists are read into. Each kind of list uses only some
 * of these fields.
 */
package com.lorvevel.zhisheng.main.order.add;

import java.io.Serializable;

public class CommonData implements Serializable{

    public String id;
    public String name;
    public String company_id;
    public String mark_name;
    public int value;
    public String product_id;
    public String cat_id;
    public String cat_name;
}
