/*
 * Declares the Retrofit HTTP API: each method maps to one relative endpoint and returns a cold
 * Observable<HttpResult<T>> that a BaseObserver<T> subscribes to, so a request is only sent on
 * subscription. Reads use GET with @Path segments and @Query paging. Writes mostly use
 * form-encoded POST bodies built from a caller-supplied map, or a multipart body for image upload.
 * Several endpoints are shared by more than one method and differ only in HTTP verb, extra query
 * parameters or the declared result type. getOrderDetail is overloaded: both forms read
 * api/v1/order/{id}, and the second adds msg_id.
 */
package com.lorvevel.zhisheng.net.api;

import com.lorvevel.zhisheng.activity.PayQRCodeData;
import com.lorvevel.zhisheng.entity.HttpResult;
import com.lorvevel.zhisheng.entity.IsOk;
import com.lorvevel.zhisheng.entity.LoginEntity;
import com.lorvevel.zhisheng.entity.LoginUserInfo;
import com.lorvevel.zhisheng.entity.SysInfo;
import com.lorvevel.zhisheng.entity.UpgradeData;
import com.lorvevel.zhisheng.main.home.msg.SystemMsgData;
import com.lorvevel.zhisheng.main.order.add.CompanyModesData;
import com.lorvevel.zhisheng.main.order.add.CompanyServiceData;
import com.lorvevel.zhisheng.main.order.add.EditOrderData;
import com.lorvevel.zhisheng.main.order.add.MalfunctionData;
import com.lorvevel.zhisheng.main.order.allot.SiteData;
import com.lorvevel.zhisheng.main.order.allot.ThirdListData;
import com.lorvevel.zhisheng.main.order.appoint.AppointData;
import com.lorvevel.zhisheng.main.order.client.ChooseClientData;
import com.lorvevel.zhisheng.main.order.detail.ImageUploadData;
import com.lorvevel.zhisheng.main.order.detail.OrderDetailData;
import com.lorvevel.zhisheng.main.order.fee.OtherFeeData;
import com.lorvevel.zhisheng.main.order.handle.SupportData;
import com.lorvevel.zhisheng.main.order.install.InstallMethodData;
import com.lorvevel.zhisheng.main.order.item.ServiceItemData;
import com.lorvevel.zhisheng.main.order.message.MessageListData;
import com.lorvevel.zhisheng.main.order.parts.PartListData;
import com.lorvevel.zhisheng.main.order.product.ChooseProductData;
import com.lorvevel.zhisheng.main.order.product.ProductDetailData;
import com.lorvevel.zhisheng.main.order.product.RightData;
import com.lorvevel.zhisheng.main.order.track.TrackDataModelRoot;
import com.lorvevel.zhisheng.main.work.OrderListData;
import com.lorvevel.zhisheng.main.work.PlatformData;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface MovieService {
    //获取个人信息
    @GET("api/v1/user/info")
    Observable<HttpResult<LoginUserInfo>> getUserInfo();

    //获取工单列表
    @GET("api/v1/orders/lists")
    Observable<HttpResult<OrderListData>> getOrderList(@Query("page") String page, @Query("type") String type);

    /**
     * Returns the same OrderListData shape as getOrderList but sends only the page; for example
     * page "2" gives api/v1/orders/starlists?page=2. A null page is left out of the query string
     * by Retrofit.
     */
    @GET("api/v1/orders/starlists")
    Observable<HttpResult<OrderListData>> getStarOrder(@Query("page") String page);

    @GET
    Observable<HttpResult<OrderListData>> getOrder(@Url String url, @Query("page") String page);

    //搜索
    @FormUrlEncoded
    @POST("api/v1/user/search")
    Observable<HttpResult<ChooseClientData>> search(@FieldMap Map<String, String> params);

    /**
     * search, searchOrder, searchWorker and searchSite post to the same api/v1/user/search
     * endpoint. Only the map contents and the declared data type differ, and the declared type
     * decides how the response's data field is decoded. Each map entry becomes one form field, and
     * Retrofit rejects a null key or value in the map with an IllegalArgumentException before the
     * request is sent.
     */
    @FormUrlEncoded
    @POST("api/v1/user/search")
    Observable<HttpResult<OrderListData>> searchOrder(@FieldMap Map<String, String> params);

    /**
     * Same form POST as searchOrder, decoded as AppointData instead; an empty map still sends the
     * request, just with an empty form body.
     */
    @FormUrlEncoded
    @POST("api/v1/user/search")
    Observable<HttpResult<AppointData>> searchWorker(@FieldMap Map<String, String> params);

    /**
     * Decodes the same endpoint as SiteData. A null map, unlike an empty one, is rejected by
     * Retrofit before any request goes out.
     */
    @FormUrlEncoded
    @POST("api/v1/user/search")
    Observable<HttpResult<SiteData>> searchSite(@FieldMap Map<String, String> params);


    //获取客户下的产品列表
    @GET("api/v1/customer/{customerId}/products")
    Observable<HttpResult<RightData>> getProductByCustomer(@Path("customerId") String customer_id, @Query("page") String page);

    //获取分类下的产品列表
    @GET("api/v1/company/{catId}/products")
    Observable<HttpResult<RightData>> getProductDetail(@Path("catId") String catId, @Query("page") String page);

    //获取当前用户所属平台
    @GET("api/v1/user/platform")
    Observable<HttpResult<PlatformData>> getPlatform();


    //输入验证码获取
    @FormUrlEncoded
    @POST("api/v1/auth/sms")
    Observable<HttpResult<IsOk>> getCode(@FieldMap Map<String, String> params);

    //提交手机号
    @FormUrlEncoded
    @POST("api/v1/auth/mobile")
    Observable<HttpResult<IsOk>> postMobile(@FieldMap Map<String, String> params);

    //提交验证码
    @FormUrlEncoded
    @POST("api/v1/auth/code")
    Observable<HttpResult<IsOk>> submitCode(@FieldMap Map<String, String> params);

    //重置密码
    @FormUrlEncoded
    @POST("api/v1/auth/repwd")
    Observable<HttpResult<IsOk>> submitNewPwd(@FieldMap Map<String, String> params);

    //密码登录
    @FormUrlEncoded
    @POST("api/v1/auth/login")
    Observable<HttpResult<LoginEntity>> postLoginPwd(@FieldMap Map<String, String> params);

    //密码重置
    @FormUrlEncoded
    @POST("api/v1/user/repwd")
    Observable<HttpResult<LoginEntity>> postWorkerRepwd(@FieldMap Map<String, String> params);


    //获取工单处理进度
    @GET("api/v1/order/{orderId}/processing")
    Observable<HttpResult<TrackDataModelRoot>> getTrack(@Path("orderId") String id);

    //申请其它费用
    @FormUrlEncoded
    @POST("api/v1/fee/{id}/apply")
    Observable<HttpResult<IsOk>> applyFee(@Path("id") String id, @FieldMap Map<String, String> params);

    //申请工时
    @FormUrlEncoded
    @POST("api/v1/project/{id}/apply")
    Observable<HttpResult<IsOk>> applyProject(@Path("id") String id, @FieldMap Map<String, String> params);

    //删除工时
    @GET("api/v1/project/{id}/del")
    Observable<HttpResult<IsOk>> delProject(@Path("id") String id);


    //提交配件
    @FormUrlEncoded
    @POST("api/v1/part/{id}/apply")
    Observable<HttpResult<IsOk>> applyParts(@Path("id") String id, @FieldMap Map<String, String> params);

    //取消备件
    @GET("api/v1/part/{id}/del")
    Observable<HttpResult<IsOk>> delPart(@Path("id") String id);

    //删除其他费用
    @GET("api/v1/fee/{id}/del")
    Observable<HttpResult<IsOk>> delFee(@Path("id") String id);

    //确认工时
    @FormUrlEncoded
    @POST("api/v1/project/{id}/confirm")
    Observable<HttpResult<IsOk>> confirmProject(@Path("id") String id, @FieldMap Map<String, String> params);

    //确认其他费用
    @FormUrlEncoded
    @POST("api/v1/fee/{id}/confirm")
    Observable<HttpResult<IsOk>> confirmFee(@Path("id") String id, @FieldMap Map<String, String> params);

    //确认配件
    @FormUrlEncoded
    @POST("api/v1/part/{id}/confirm")
    Observable<HttpResult<IsOk>> confirmPart(@Path("id") String id, @FieldMap Map<String, String> params);

    //配件申请退回
    @FormUrlEncoded
    @POST("api/v1/part/{id}/back")
    Observable<HttpResult<IsOk>> workerConfirmPart(@Path("id") String id, @FieldMap Map<String, String> params);

    //配件退回确认
    @POST("api/v1/part/{id}/back-confirm")
    Observable<HttpResult<IsOk>> backConfirm(@Path("id") String id);

    //配件收货确认
    @POST("api/v1/part/{id}/worker-confirm")
    Observable<HttpResult<IsOk>> workerConfirm(@Path("id") String id);


    //修改工单
    @FormUrlEncoded
    @POST("api/v1/order/{id}/edit")
    Observable<HttpResult<IsOk>> postEditOrder(@Path("id") String orderId, @FieldMap Map<String, String> params);

    //获取订单详情
    @GET("api/v1/order/{id}")
    Observable<HttpResult<OrderDetailData>> getOrderDetail(@Path("id") String orderId);

    //消息提醒
    @GET("api/v1/order/{id}")
    Observable<HttpResult<OrderDetailData>> getOrderDetail(@Path("id") String id, @Query("msg_id") String msg_id);


    //获取产品下的配件列表
    @GET("api/v1/company/{productId}/parts")
    Observable<HttpResult<PartListData>> getPartList(@Path("productId") String product_id, @Query("page") String page);

    //获取产品下可选的安装方式文档列表
    @GET("api/v1/company/{productId}/docs")
    Observable<HttpResult<InstallMethodData>> getInstallMethod(@Path("productId") String product_id, @Query("page") String page, @Query("type") String type);

    //获取公司下可分配的服务项目列表
    @GET("api/v1/company/{orderId}/service-project")
    Observable<HttpResult<ServiceItemData>> getServiceProject(@Path("orderId") String order_id, @Query("page") String page);

    //指派工程师
    @FormUrlEncoded
    @POST("api/v1/order/{id}/assign")
    Observable<HttpResult<IsOk>> assignOrder(@Path("id") String order_id, @FieldMap Map<String, String> params);

    //预约时间
    @FormUrlEncoded
    @POST("api/v1/order/{id}/booking")
    Observable<HttpResult<IsOk>> bookOrder(@Path("id") String order_id, @FieldMap Map<String, String> params);

    //创建工单
    @FormUrlEncoded
    @POST("api/v1/order/create")
    Observable<HttpResult<IsOk>> createOrder(@FieldMap Map<String, String> params);

    //转客服处理
    @FormUrlEncoded
    @POST("api/v1/order/{id}/handle")
    Observable<HttpResult<IsOk>> handleOrder(@Path("id") String order_id, @FieldMap Map<String, String> params);

    //获取技术支持列表
    @GET("api/v1/company/service-technicals")
    Observable<HttpResult<SupportData>> getSupport(@Query("page") String page);

    //平台转派服务公司
    @FormUrlEncoded
    @POST("api/v1/order/{id}/dispatch")
    Observable<HttpResult<IsOk>> dispatchOrder(@Path("id") String order_id, @FieldMap Map<String, String> params);

    //平台转派二级厂商
    @FormUrlEncoded
    @POST("api/v1/order/{id}/dispatch-third")
    Observable<HttpResult<IsOk>> dispatchOrderToThird(@Path("id") String order_id, @FieldMap Map<String, String> params);


    //重新指派
    @FormUrlEncoded
    @POST("api/v1/order/{id}/reset-assign")
    Observable<HttpResult<IsOk>> resetAssignOrder(@Path("id") String order_id, @FieldMap Map<String, String> params);

    //重新分配
    @FormUrlEncoded
    @POST("api/v1/order/{id}/reset-dispatch")
    Observable<HttpResult<IsOk>> restDispatchOrder(@Path("id") String order_id, @FieldMap Map<String, String> params);


    //开始服务
    @GET("api/v1/order/{id}/start")
    Observable<HttpResult<IsOk>> startService(@Path("id") String order_id);

    //收藏工单
    @GET("api/v1/order/{id}/star")
    Observable<HttpResult<IsOk>> starOrder(@Path("id") String order_id);

    //取消收藏
    @GET("api/v1/order/{id}/delstar")
    Observable<HttpResult<IsOk>> delStarOrder(@Path("id") String order_id);

    //删除工单
    @GET("api/v1/order/{id}/del")
    Observable<HttpResult<IsOk>> deleteOrder(@Path("id") String order_id);

    //结束服务
    @FormUrlEncoded
    @POST("api/v1/order/{id}/confirm")
    Observable<HttpResult<IsOk>> confirmOrder(@Path("id") String order_id, @FieldMap Map<String, String> params);

    //取消工单
    @FormUrlEncoded
    @POST("api/v1/order/{id}/cancel")
    Observable<HttpResult<IsOk>> cancelOrder(@Path("id") String order_id, @FieldMap Map<String, String> params);


    //添加留言
    @FormUrlEncoded
    @POST("api/v1/order/{id}/message")
    Observable<HttpResult<IsOk>> postMessage(@Path("id") String id, @FieldMap Map<String, String> params);


    /**
     * Shares the api/v1/order/{id}/message path with postMessage. The GET verb and the absence of
     * a body tell the two apart, and this one reads the list as MessageListData. For id "15" the
     * request is GET api/v1/order/15/message.
     */
    @GET("api/v1/order/{id}/message")
    Observable<HttpResult<MessageListData>> getMessageList(@Path("id") String id);

    /**
     * The customer id goes into the path and the product id into the query, so ids "7" and "3"
     * give api/v1/customer/7/productinfo?product_id=3. Passing null for product_id drops the query
     * and requests the path alone.
     */
    @GET("api/v1/customer/{id}/productinfo")
    Observable<HttpResult<ProductDetailData>> getProductInfoByCustomer(@Path("id") String id, @Query("product_id") String product_id);

    //图片上传接口
    @Multipart
    @POST("api/v1/file/upload")
    Observable<HttpResult<List<ImageUploadData>>> uploadPic(@Part("id") RequestBody id, @PartMap Map<String, RequestBody> file, @Part("type") RequestBody type, @Part("is_inspect") RequestBody is_inspect, @Part("object") RequestBody object, @Part("is_public") RequestBody is_public);


    //基础数据服务公司自己的产品分类
    @GET("api/v1/company/productcats")
    Observable<HttpResult<ChooseProductData>> productCats(@Query("customer_id") String customer_id, @Query("page") String page);


    //获取型号列表
    @GET("api/v1/company/{contentId}/modes")
    Observable<HttpResult<CompanyModesData>> getCompanyModes(@Path("contentId") String id, @Query("page") String page);


    //平台获取对应产品下的故障类型
    @GET("api/v1/company/{productCatsId}/malfunctions")
    Observable<HttpResult<MalfunctionData>> getCompanyMalfunctions(@Path("productCatsId") String id, @Query("page") String page);


    //支持的快递公司
    @GET("api/v1/company/expresses")
    Observable<HttpResult<List<String>>> getCompanyExpress();

    //公司的其它费用项目
    @GET("api/v1/company/fees")
    Observable<HttpResult<OtherFeeData>> getCompanyFee(@Query("page") String page);

    //公司服务列表
    @GET("api/v1/company/services")
    Observable<HttpResult<CompanyServiceData>> getCompanyServices(@Query("page") String page);

    //添加客户
    @FormUrlEncoded
    @POST("api/v1/customer/create")
    Observable<HttpResult<IsOk>> submitAddClient(@FieldMap Map<String, String> params);


    //第三方服务列表
    @GET("api/v1/company/third-services")
    Observable<HttpResult<ThirdListData>> getThirdList(@Query("page") String page);

    //查看订单
    @GET("api/v1/order/{id}/edit")
    Observable<HttpResult<EditOrderData>> getEditOrder(@Path("id") String order_id);


    /**
     * 系统检查更新
     */
    @GET("api/v1/auth/upgrade")
    Observable<HttpResult<UpgradeData>> getUpgrade(@Query("device_os") String device_os, @Query("channel") String channel);



    /**
     * 获取支付二维码（预支付，传钱和支付方式）
     */
    @GET("/api/v1/order/{id}/payment")
    Observable<HttpResult<PayQRCodeData>> getPayQR(@Path("id") String orderNo, @Query("pay_type") String pay_type, @Query("fee") String fee);

    /**
     * Pages messages with msg_type as a second query: page "1" and type "2" give
     * api/v1/msgs?page=1&msg_type=2. A null type is omitted, so only the page is sent.
     */
    @GET("api/v1/msgs")
    Observable<HttpResult<SystemMsgData>> getMsg(@Query("page") String page, @Query("msg_type") String msgType);

    @FormUrlEncoded
    @POST("api/v1/feedback")
    Observable<HttpResult<IsOk>> postFeedback(@FieldMap Map<String, String> params);

    /**
     * Takes no arguments, so every call is the same GET of api/v1/auth/sysinfo, and nothing in the
     * request varies between calls.
     */
    @GET("api/v1/auth/sysinfo")
    Observable<HttpResult<SysInfo>> getSysInfo();//获取系统信息

}
