/*
 * Response for the picker's first request: the categories shown on the left and the customer's
 * products for the right list.
 */
package com.lorvevel.zhisheng.main.order.product;

import com.lorvevel.zhisheng.main.order.add.CommonData;

import java.io.Serializable;
import java.util.List;

public class ChooseProductData implements Serializable{

    public String page;

    public List<LeftData> cat_list;

    public List<CommonData> customer_products;
}
