/*
 * Serializable response for one page of install or repair entries. Each entry is Serializable too,
 * so the fragment can pass it in an Intent extra.
 */
package com.lorvevel.zhisheng.main.order.install;

import java.io.Serializable;
import java.util.List;

public class InstallMethodData implements Serializable {
    public String page;
    public List<InstallBean> list;

    public static class InstallBean implements Serializable {
        public String id;
        public String product_id;
        public String title;
        public String content;
        public String video_url;
        public String created_at;
    }
}
