/*
 * One page of service mode options: the page value plus its items.
 */
package com.lorvevel.zhisheng.main.order.add;

import java.io.Serializable;
import java.util.List;

public class CompanyModesData implements Serializable{

    public String page;
    public List<CommonData> list;

}
