/*
 * Serializable holder for one page of search results: a page number plus a list of order rows,
 * each carrying order number, category, product, service, a numeric state with its display text,
 * technician name and mobile, and creation time.
 */
package com.lorvevel.zhisheng.main.home.search;

import java.io.Serializable;
import java.util.List;

public class WorkBenchData implements Serializable {

    public int page;
    public List<ListBean> list;

    public static class ListBean  {
        public String id;
        public String order_no;
        public String cat_name;
        public String product_name;
        public String service_content_name;
        public int state;
        public String state_txt;
        public String technicals_name;
        public String technicals_mobile;
        public String created_at;

    }
}
