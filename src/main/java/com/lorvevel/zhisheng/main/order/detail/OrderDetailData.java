/*
 * Holds one order's detail as a serializable object: customer, address and coordinates, product
 * and service names, state, booking, worker and contact data, plus nested lists of fees, parts,
 * returned parts, projects and images. It also holds a comment block and one message. ORMLite
 * column annotations mark the fields that a database table stores: the id, the order number, the
 * product and service content names, the state and its text, and the creation time. The other
 * fields live only in the object.
 */
package com.lorvevel.zhisheng.main.order.detail;

import com.j256.ormlite.field.DatabaseField;
import com.lorvevel.zhisheng.main.order.message.MessageListData;

import java.io.Serializable;
import java.util.List;

public class OrderDetailData implements Serializable {

    /**
     * The order id is the table's primary key and is stored in a column named orderId, not id.
     */
    @DatabaseField(columnName = "orderId",id = true)
    public String id;
    @DatabaseField
    public String order_no;

    public String order_desc;
    @DatabaseField
    public String product_name;
    public String customer_name;
    public String customer_mobile;
    public String site_name;
    @DatabaseField
    public String service_content_name;
    public String mode_name;
    public String level_name;
    public String malfunction_name;
    public String technicals_mobile;
    public String full_address;
    public String order_lat;
    public String order_lng;
    public String site_id;
    /**
     * The state is held both as a number and as display text in state_txt, and both are stored.
     */
    @DatabaseField
    public int state;
    @DatabaseField
    public String state_txt;
    public String product_id;
    public String cat_name;
    public int order_type;
    public String order_type_txt;
    @DatabaseField
    public String created_at;
    public String connect_user_name;
    public String connect_user_mobile;
    public String booked_at;
    public String oper_desc;
    public String worker_name;
    public String worker_mobile;
    /**
     * These int flags, like is_stars, have no meaning encoded in this class; their values come as
     * they were read into the object.
     */
    public int parts_not_confirm;
    public int fees_not_confirm;
    public int projects_not_confirm;
    public int images_exists;
    /**
     * The nested objects and lists are not stored as columns, and they may be null when the data
     * omits them.
     */
    public Comments comments;
    public int is_stars;
    public double total_price;
    public MessageListData.MessageBean messages;

    public List<Fees> fees;
    public List<Parts> parts;
    public List<PartsBack> parts_back;
    public List<Projects> projects;
    public List<Images> images;


    /**
     * Comments holds a star rating, as a number and as text, together with a list of comment
     * strings.
     */
    public static class Comments {

        public String order_id;
        public int stars;
        public String stars_txt;
        public List<String> content;

    }

    /**
     * Fee prices are doubles, while Parts and Projects below hold int prices.
     */
    public static class Fees {

        public String id;
        public String order_id;
        public String name;
        public String desc;
        public double price;
        public int order_state;
        public int state;

    }

    public static class Parts {

        public String id;
        public String order_id;
        public String name;
        public String express_no;
        public String express_name;
        public int price;
        public int part_num;
        public int order_state;
        public int state;
        public int is_part_worker_receive;

    }

    public static class PartsBack {

        public String id;
        public String order_id;
        public String name;
        public int order_state;
        public int is_part_back_receive;
        public String part_back_address;
        public String part_back_receive_txt;

    }

    public static class Projects {

        public String id;
        public String order_id;
        public String name;
        public int price;
        public int order_state;
        public int state;

    }

    /**
     * In Images, order_state is a String, unlike the int order_state in the other nested classes,
     * so comparisons with those need a conversion.
     */
    public static class Images {

        public String order_state;
        public String uploadable_id;
        public String relation_path;

    }

}
