/*
 * Serializable record of one order, with every field public and mutable. It holds the order's own
 * identifiers, string ids for its category, product, malfunction, mode, service content and level,
 * the matching names, customer and contact details, purchase time and description.
 */
package com.lorvevel.zhisheng.main.order.add;

import java.io.Serializable;

public class EditOrderData implements Serializable {

    public String id;
    public String order_no;

    public String cat_id;
    public String product_id;
    public String malfunction_id;
    public String mode_id;
    public String service_content_id;
    public String level_id;

    /**
     * The only numeric field; order_type_txt next to it holds a separate text form of the same
     * type.
     */
    public int order_type;

    public String order_type_txt;

    public String customer_name; // 客户名称
    public String customer_mobile; // 客户电话
    public String customer_id; // 客户ID

    public String connect_user_name; // 联系人名称
    public String connect_user_mobile; // 联系人电话

    public String product_name;
    public String buy_time;
    public String malfunction_name;
    public String mode_name;
    public String service_content_name;
    public String order_desc;
    public String level_name;

}
