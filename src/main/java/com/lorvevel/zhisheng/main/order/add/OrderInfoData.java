/*
 * Serializable holder for an order's chosen values. Most choices are whole CommonData objects and
 * the client is a ChooseClientData.ListBean, while contact details, purchase time and description
 * are plain strings.
 */
package com.lorvevel.zhisheng.main.order.add;

import com.lorvevel.zhisheng.main.order.client.ChooseClientData;

import java.io.Serializable;

public class OrderInfoData implements Serializable{

    public String orderId;

    public CommonData serviceModesData;//服务模式
    public String connection_name;//联系人名称
    public String connection_mobile;//联系人电话
    public CommonData levelData;//工单等级
    public CommonData malfunctionData;//故障现象
    public String buy_time;//购买时间
    public String order_desc;//服务说明
    public CommonData order_type;//工单类型
    public CommonData productData;//产品
    public CommonData serviceContentData;//服务内容
    public ChooseClientData.ListBean clientBean; //客户

    public int flag;
}
