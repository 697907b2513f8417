/*
 * Response body for the part list: a page of PartBean rows. The count field is changed by
 * PartListHolder and read by PartListPresenter when applying.
 */
package com.lorvevel.zhisheng.main.order.parts;

import java.io.Serializable;
import java.util.List;

public class PartListData implements Serializable {

    private static final long serialVersionUID = -7351815345128920747L;
    public List<PartBean> list;
    public String page;

    public static class PartBean {
        public String id;
        public String type;
        public String name;
        public String brand_name;
        public int price;

        public int count;
    }
}
