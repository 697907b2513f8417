/*
 * Gson-mapped message page: a list of MsgBean entries plus a page string.
 */
package com.lorvevel.zhisheng.main.home.msg;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SystemMsgData implements Serializable {

  public List<MsgBean> list;
  public String page;


  public static class MsgBean {

    public String msg_id;
    public String id;
    public int msg_type;
    public int content_type;
    public String title;
    /**
     * The JSON key "abstract" is a Java keyword, so it maps onto the field abstractX.
     */
    @SerializedName("abstract")
    public String abstractX;
    public String content;
    public String created_at;
    public String short_url;
    public String order_id;
    public int state;
    public int push_type;
  }
}
