/*
 * Serializable holder of user data in public fields. parent_id, company_user_no, state and
 * created_at are typed Object, so they accept any value and callers must check the type before
 * casting.
 */
package com.lorvevel.zhisheng.entity;

import java.io.Serializable;
import java.util.List;

public class UserInfo implements Serializable {

    public String id;
    public String name;
    public String token;
    public String site_id;
    public String company_id;
    public String mobile;
    public Object parent_id;
    public Object company_user_no;
    public Object state;
    public String full_address;
    public String updated_at;
    public Object created_at;
    public List<String> user_permissions;
}
