package com.lorvevel.zhisheng.main.order.fee;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the company's fee items from api/v1/company/fees.
 */
public class OtherFeeData implements Serializable {
    public String page;
    public List<FeeBean> list;

    /**
     * A fee item. One with no id is a fee named by the user (sent as fee_type "mark_name").
     */
    public static class FeeBean implements Serializable {
        public String id;
        public String name;
    }
}
