/*
 * Adds five string fields to the inherited LoginEntity data without changing any behaviour.
 */
package com.lorvevel.zhisheng.entity;

public class LoginUserInfo extends LoginEntity {

    public String company_user_no;
    public String full_address;
    public String parent_id;
    public String created_at;
    public String updated_at;
}
