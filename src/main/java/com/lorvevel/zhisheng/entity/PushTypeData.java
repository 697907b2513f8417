/*
 * Serializable record of push message data. Its public fields can be read directly or through
 * getters and setters that only return or assign.
 */
package com.lorvevel.zhisheng.entity;

import java.io.Serializable;

public class PushTypeData implements Serializable {
    /**
     * Fixed so that serialized instances still deserialize against this class while the fields
     * stay compatible; changing the value makes existing serialized data unreadable.
     */
    private static final long serialVersionUID = -6042340390075767634L;
    /**
     * 推送数据消息类型
     */
    public String type;
    public String content;
    /**
     * 订单id
     */
    public String order_id;
    public String image_url;
    public String msg_id;
    public String push_type;

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getMsg_id() {
        return msg_id;
    }


    public void setType(String type) {
        this.type = type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setMsg_id(String msg_id) {
        this.msg_id = msg_id;
    }

    public String getPush_type() {
        return push_type;
    }

    public void setPush_type(String push_type) {
        this.push_type = push_type;
    }
}
