/*
 * Serializable product-detail record tied to a customer. cat_name is an Object rather than a
 * String, so readers must check its type.
 */
package com.lorvevel.zhisheng.main.order.product;

import java.io.Serializable;

public class ProductDetailData implements Serializable {

    public String id;

    public String customer_id;

    public String prodcut_id;

    public String prodcut_name;

    public String buy_date;

    public String cat_id;

    public Object cat_name;
    public int order_type;
    public String order_type_txt;
}
