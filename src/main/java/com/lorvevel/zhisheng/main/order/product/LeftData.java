/*
 * Serializable record with ids, names and an isSelect flag that starts false.
 */
package com.lorvevel.zhisheng.main.order.product;

import java.io.Serializable;

public class LeftData implements Serializable{

    public String id;

    public String company_id;

    public String name;

    public String mark_name;
    public boolean isSelect=false;
}
