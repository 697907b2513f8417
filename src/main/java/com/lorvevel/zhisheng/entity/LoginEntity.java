/*
 * Serializable holder of a user's login data in public mutable fields with no logic. LoginUserInfo
 * extends it with address, numbering and timestamp fields. Every value except the int state is a
 * string or a list of strings.
 */
package com.lorvevel.zhisheng.entity;

import java.io.Serializable;
import java.util.List;

public class LoginEntity implements Serializable {

    public int state;
    public String id;
    public String token;
    public String site_id;
    public String company_id;
    public String mobile;
    public String name;
    public String company_name;
    public String system_telephone;
    public String register_protocol;
    public String part_back_address;
    public String order_desc;
    public String withdrawals_desc;
    public String upload_desc;
    public String new_helper;
    public List<String> user_permissions;
}
