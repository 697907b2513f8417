/*
 * Pairs a page value, held as a String, with a list of CommonData entries.
 */
package com.lorvevel.zhisheng.main.order.add;

import java.io.Serializable;
import java.util.List;

public class MalfunctionData implements Serializable{
    public String page;

    public List<CommonData> list;
}
