/*
 * Serializable page of results: the page value kept as a string and a list of CommonData entries.
 */
package com.lorvevel.zhisheng.main.order.product;

import com.lorvevel.zhisheng.main.order.add.CommonData;

import java.io.Serializable;
import java.util.List;

public class RightData implements Serializable {

    public String page;

    public List<CommonData> list;
}
