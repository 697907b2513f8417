/*
 * Turns each server request the app needs into a single method call. Every public method passes
 * its arguments to the same-named method of one shared MovieService proxy, built from
 * RetrofitUtils.getRetrofit(). It then applies the SwitchSchedulers.toMainThread transformer
 * through compose and subscribes the caller's BaseObserver. Methods return nothing, so results and
 * errors reach the caller only through that observer. The service field is built once, when the
 * class is first initialized, and every call shares it; callers reach the methods through
 * getInstance().
 */
package com.lorvevel.zhisheng.net.httpdata;

import com.lorvevel.zhisheng.activity.PayQRCodeData;
import com.lorvevel.zhisheng.application.GApplication;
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
import com.lorvevel.zhisheng.net.api.BaseObserver;
import com.lorvevel.zhisheng.net.api.MovieService;
import com.lorvevel.zhisheng.net.api.SwitchSchedulers;
import com.lorvevel.zhisheng.net.retrofit.RetrofitUtils;
import com.lorvevel.zhisheng.utils.ToastUtil;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * Extends RetrofitUtils only to reach getRetrofit() from the static initializer; no instance state
 * is kept, so one instance can serve every screen.
 */
public class HttpData extends RetrofitUtils {
    /**
     * Created once during class initialization and shared by all calls. If getRetrofit() or create
     * throws here, the class fails to initialize and every later use of HttpData fails with it.
     */
    protected static final MovieService service = getRetrofit().create(MovieService.class);

    /**
     * Holder idiom: the JVM runs this nested class's initializer only on the first getInstance()
     * call, and class initialization is serialized, so concurrent first calls still see one
     * INSTANCE.
     */
    private static class SingletonHolder {
        private static final HttpData INSTANCE = new HttpData();
    }

    /**
     * Returns the same HttpData every time; the first call triggers SingletonHolder's
     * initialization.
     */
    public static HttpData getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * 提交手机号登录
     */
    public void postMobile(Map<String, String> map, BaseObserver<IsOk> baseObserver) {
        // The map goes to the service unchanged, so its keys must already match the field names
        // the endpoint expects; nothing is validated or added here.
        service.postMobile(map).compose(SwitchSchedulers.<IsOk>toMainThread()).subscribe(baseObserver);
    }

    /**
     * 获取忘记密码验证码
     */
    public void getCode(Map<String, String> map, BaseObserver<IsOk> baseObserver) {
        // Same pass-through shape as postMobile; the observer decides what to do with the IsOk
        // result.
        service.getCode(map).compose(SwitchSchedulers.<IsOk>toMainThread()).subscribe(baseObserver);
    }

    /**
     * 提交忘记密码验证码
     */
    public void submitCode(Map<String, String> map, BaseObserver<IsOk> baseObserver) {
        // The map is forwarded as given; this method does not check that getCode was called first.
        service.submitCode(map).compose(SwitchSchedulers.<IsOk>toMainThread()).subscribe(baseObserver);
    }

    /**
     * 忘记密码提交新密码
     */
    public void submitNewPwd(Map<String, String> map, BaseObserver<IsOk> baseObserver) {
        service.submitNewPwd(map).compose(SwitchSchedulers.<IsOk>toMainThread()).subscribe(baseObserver);
    }

    /**
     * 提交密码登录
     */
    public void postLoginPwd(Map<String, String> map, BaseObserver<LoginEntity> baseObserver) {
        // Unlike the IsOk calls above, this one is typed for a LoginEntity result.
        service.postLoginPwd(map).compose(SwitchSchedulers.<LoginEntity>toMainThread()).subscribe(baseObserver);
    }

    /**
     * 提交添加客户信息
     */
    public void submitAddClient(Map<String, String> map, BaseObserver<IsOk> baseObserver) {
        service.submitAddClient(map).compose(SwitchSchedulers.<IsOk>toMainThread()).subscribe(baseObserver);
    }

    /**
     * 搜索客户
     */
    public void search(Map<String, String> map, BaseObserver<ChooseClientData> baseObserver) {
        // Search criteria travel only in the map; an empty map is still sent as-is.
        service.search(map).compose(SwitchSchedulers.<ChooseClientData>toMainThread()).subscribe(baseObserver);
    }

    /**
     * 搜索站点
     */
    public void searchSite(Map<String, String> map, BaseObserver<SiteData> baseObserver) {
        service.searchSite(map).compose(SwitchSchedulers.<SiteData>toMainThread()).subscribe(baseObserver);
    }

    /**
     * 新建订单——选择产品分类
     */
    public void productCats(String page, String customerId, BaseObserver<ChooseProductData> baseObserver) {
        // The argument order is swapped on the way through: callers pass page first, but the
        // service receives customerId first. For example, productCats("2", "17", obs) becomes
        // service.productCats("17", "2").
        service.productCats(customerId, page).compose(SwitchSchedulers.<ChooseProductData>toMainThread()).subscribe(baseObserver);
    }

    /**
     * 新建订单——选择产品型号列表
     */
    public void getProductByCustomer(String page, String customer_id, BaseObserver<RightData> baseObserver) {
        // Same swap as productCats: getProductByCustomer("1", "5", obs) calls
        // service.getProductByCustomer("5", "1").
        service.getProductByCustomer(customer_id, page).compose(SwitchSchedulers.<RightData>toMainThread()).subscribe(baseObserver);
    }

    /**
     * 新建订单——产品详情
     */
    public void getProductInfoByCustomer(String customer_id, String product_id, BaseObserver<ProductDetailData> baseObserver) {
        // No reordering here: customer_id and product_id keep the caller's order.
        service.getProductInfoByCustomer(customer_id, product_id).compose(SwitchSchedulers.<ProductDetailData>toMainThread()).subscribe(baseObserver);
    }

    /**
     * 新建订单——选择产品型号列表
     */
    public void getProductDetail(String page, String catId, BaseObserver<RightData> baseObserver) {
        // Page and catId are swapped again, so getProductDetail("3", "9", obs) sends catId "9"
        // with page "3".
        service.getProductDetail(catId, page).compose(SwitchSchedulers.<RightData>toMainThread()).subscribe(baseObserver);
    }

    /**
     * 新建订单——选择售后服务
     */
    public void getCompanyServices(String page, BaseObserver<CompanyServiceData> baseObserver) {
        service.getCompanyServices(page).compose(SwitchSchedulers.<CompanyServiceData>toMainThread()).subscribe(baseObserver);
    }

    /**
     * 新建订单——选择服务方式
     */
    public void getCompanyModes(String contentId, String page, BaseObserver<CompanyModesData> baseObserver) {
        // Arguments keep their order here, unlike the product lookups above.
        service.getCompanyModes(contentId, page).compose(SwitchSchedulers.<CompanyModesData>toMainThread()).subscribe(baseObserver);
    }

    /**
     * 新建订单——选择故障描述
     */
    public void getCompanyMalfunctions(String product_id, String page, BaseObserver<MalfunctionData> baseObserver) {
        // The product id comes first both here and in the service call, so nothing is reordered.
        service.getCompanyMalfunctions(product_id, page).compose(SwitchSchedulers.<MalfunctionData>toMainThread()).subscribe(baseObserver);
    }

    /**
     * 新建订单——提交订单
     */
    public void createOrder(Map<String, String> map, BaseObserver<IsOk> baseObserver) {
        service.createOrder(map).compose(SwitchSchedulers.<IsOk>toMainThread()).subscribe(baseObserver);
    }

    /**
     * 首页
     */
    public void getOrderList(String page, BaseObserver<OrderListData> baseObserver) {
        // The second service argument is fixed to "index", so callers choose only the page;
        // getOrder below lets them choose the address instead.
        service.getOrderList(page,"index").compose(SwitchSchedulers.<OrderListData>toMainThread()).subscribe(baseObserver);
    }

    /**
     * 个人信息
     */
    public void getUserInfo(BaseObserver<LoginUserInfo> baseObserver) {
        service.getUserInfo().compose(SwitchSchedulers.<LoginUserInfo>toMainThread()).subscribe(baseObserver);
    }

    /**
     * 平台统计
     */
    public void getPlatform(BaseObserver<PlatformData> baseObserver) {
        service.getPlatform().compose(SwitchSchedulers.<PlatformData>toMainThread()).subscribe(baseObserver);
    }

    /**
     * 获取更多订单
     */
    public void getOrder(String url, String page, BaseObserver<OrderListData> baseObserver) {
        // The caller supplies the address string as well as the page, so one method serves several
        // order lists that share the OrderListData shape.
        service.getOrder(url,page).compose(SwitchSchedulers.<OrderListData>toMainThread()).subscribe(baseObserver);
    }

    /**
     * 订单详情
     */
    public void getOrderDetail(String id, BaseObserver<OrderDetailData> baseObserver) {
        // Overloaded with the two-argument version below; this one sends only the order id.
        service.getOrderDetail(id).compose(SwitchSchedulers.<OrderDetailData>toMainThread()).subscribe(baseObserver);
    }

    /**
     * 订单详情
     */
    public void getOrderDetail(String id,String msg_id, BaseObserver<OrderDetailData> baseObserver) {
        // Adds msg_id next to the order id; both overloads report through an OrderDetailData
        // observer.
        service.getOrderDetail(id,msg_id).compose(SwitchSchedulers.<OrderDetailData>toMainThread()).subscribe(baseObserver);
    }

    /**
     * 售后团队
     */
    public void getSupport(String page, BaseObserver<SupportData> baseObserver) {
        service.getSupport(page).compose(SwitchSchedulers.<SupportData>toMainThread()).subscribe(baseObserver);
    }

    /**
     * 处理订单
     */
    public void handleOrder(String url, Map<String, String> map, BaseObserver<IsOk> baseObserver) {
        // The caller chooses the address via url and the form fields via map, so one method can
        // serve several order actions that answer with IsOk.
        service.handleOrder(url, map).compose(SwitchSchedulers.<IsOk>toMainThread()).subscribe(baseObserver);
    }

    /**
     * 三方公司
     */
    public void getThirdList(String page, BaseObserver<ThirdListData> baseObserver) {
        service.getThirdList(page).compose(SwitchSchedulers.<ThirdListData>toMainThread()).subscribe(baseObserver);
    }

    /**
     * 员工修改密码
     */
    public void postWorkerRepwd(Map<String, String> map, BaseObserver<LoginEntity> baseObserver) {
        // Returns a LoginEntity rather than IsOk, matching postLoginPwd's result type.
        service.postWorkerRepwd(map).compose(SwitchSchedulers.<LoginEntity>toMainThread()).subscribe(baseObserver);
    }

    /**
     * 分配订单
     */
    public void dispatchOrder(String url, Map<String, String> map, BaseObserver<IsOk> baseObserver, int serviceType) {
        // serviceType selects the endpoint: -1 uses dispatchOrder, 1 uses dispatchOrderToThird.
        // Any other value, for example 0, shows the toast below and subscribes nothing, so
        // baseObserver never receives a callback.
        if (serviceType == -1) {
            service.dispatchOrder(url, map).compose(SwitchSchedulers.<IsOk>toMainThread()).subscribe(baseObserver);
        } else if (serviceType == 1) {
            service.dispatchOrderToThird(url, map).compose(SwitchSchedulers.<IsOk>toMainThread()).subscribe(baseObserver);
        } else {
            // Shown with the application context, so it works without an Activity. The caller
            // still gets no success or error event on this path.
            ToastUtil.showToast(GApplication.getInstance(), "参数错误");
        }
    }

    /**
     * 重新分配订单
     */
    public void restDispatchOrder(String url, Map<String, String> map, BaseObserver<IsOk> baseObserver, int serviceType) {
        // Same branching as dispatchOrder, with -1 going to restDispatchOrder. Value 1 goes to the
        // same dispatchOrderToThird call that dispatchOrder uses, so both paths send url and map
        // to one service method.
        if (serviceType == -1) {
            service.restDispatchOrder(url, map).compose(SwitchSchedulers.<IsOk>toMainThread()).subscribe(baseObserver);
        } else if (serviceType == 1) {
            service.dispatchOrderToThird(url, map).compose(SwitchSchedulers.<IsOk>toMainThread()).subscribe(baseObserver);
        } else {
            // As in dispatchOrder, an unknown serviceType ends here without touching the observer.
            ToastUtil.showToast(GApplication.getInstance(), "参数错误");
        }
    }

    /**
     * 指派订单
     */
    public void assignOrder(String url, Map<String, String> map, BaseObserver<IsOk> baseObserver) {
        // No serviceType branch here; assignment always goes through the single assignOrder
        // endpoint.
        service.assignOrder(url, map).compose(SwitchSchedulers.<IsOk>toMainThread()).subscribe(baseObserver);
    }

    /**
     * 重新指派订单
     */
    public void resetAssignOrder(String url, Map<String, String> map, BaseObserver<IsOk> baseObserver) {
        service.resetAssignOrder(url, map).compose(SwitchSchedulers.<IsOk>toMainThread()).subscribe(baseObserver);
    }

    /**
     * 预约订单
     */
    public void bookOrder(String url, Map<String, String> map, BaseObserver<IsOk> baseObserver) {
        service.bookOrder(url, map).compose(SwitchSchedulers.<IsOk>toMainThread()).subscribe(baseObserver);
    }

    /**
     * 取消订单
     */
    public void cancelOrder(String id, Map<String, String> map, BaseObserver<IsOk> baseObserver) {
        // Takes the order id separately from the map, unlike handleOrder, which takes a full url.
        service.cancelOrder(id, map).compose(SwitchSchedulers.<IsOk>toMainThread()).subscribe(baseObserver);
    }

    /**
     * 开始服务
     */
    public void startService(String id, BaseObserver<IsOk> baseObserver) {
        // Only the order id is sent; no form fields go with this call.
        service.startService(id).compose(SwitchSchedulers.<IsOk>toMainThread()).subscribe(baseObserver);
    }

    /**
     * 删除订单
     */
    public void deleteOrder(String id, BaseObserver<IsOk> baseObserver) {
        service.deleteOrder(id).compose(SwitchSchedulers.<IsOk>toMainThread()).subscribe(baseObserver);
    }

    /**
     * 收藏订单
     */
    public void starOrder(String id, BaseObserver<IsOk> baseObserver) {
        // starOrder and delStarOrder take the same id; which one is called decides whether the
        // order is added to or removed from the list read by getStarOrder.
        service.starOrder(id).compose(SwitchSchedulers.<IsOk>toMainThread()).subscribe(baseObserver);
    }

    /**
     * 取消收藏
     */
    public void delStarOrder(String id, BaseObserver<IsOk> baseObserver) {
        service.delStarOrder(id).compose(SwitchSchedulers.<IsOk>toMainThread()).subscribe(baseObserver);
    }

    /**
     * 备件清单
     */
    public void getPartList(String pro_id, String page, BaseObserver<PartListData> baseObserver) {
        // pro_id and page keep their order here; the observer receives the PartListData page.
        service.getPartList(pro_id, page).compose(SwitchSchedulers.<PartListData>toMainThread()).subscribe(baseObserver);
    }

    /**
     * 申请备件
     */
    public void applyParts(String id, Map<String, String> map, BaseObserver<IsOk> baseObserver) {
        // The map carries the part choices for order id; the result is just IsOk.
        service.applyParts(id, map).compose(SwitchSchedulers.<IsOk>toMainThread()).subscribe(baseObserver);
    }

    /**
     * 服务项目列表
     */
    public void getServiceProject(String pro_id, String page, BaseObserver<ServiceItemData> baseObserver) {
        // Same (pro_id, page) order as getPartList.
        service.getServiceProject(pro_id, page).compose(SwitchSchedulers.<ServiceItemData>toMainThread()).subscribe(baseObserver);
    }

    /**
     * 申请服务项目
     */
    public void applyProject(String id, Map<String, String> map, BaseObserver<IsOk> baseObserver) {
        service.applyProject(id, map).compose(SwitchSchedulers.<IsOk>toMainThread()).subscribe(baseObserver);
    }

    /**
     * 其他费用列表
     */
    public void getCompanyFee(String page, BaseObserver<OtherFeeData> baseObserver) {
        // Only a page is sent; no order or product id scopes this list.
        service.getCompanyFee(page).compose(SwitchSchedulers.<OtherFeeData>toMainThread()).subscribe(baseObserver);
    }

    /**
     * 申请其他费用
     */
    public void applyFee(String id, Map<String, String> map, BaseObserver<IsOk> baseObserver) {
        service.applyFee(id, map).compose(SwitchSchedulers.<IsOk>toMainThread()).subscribe(baseObserver);
    }

    /**
     * 备件确认
     */
    public void confirmPart(String id, Map<String, String> map, BaseObserver<IsOk> baseObserver) {
        // confirmPart, confirmFee and confirmProject share one shape: an order id plus a form map,
        // answered with IsOk.
        service.confirmPart(id, map).compose(SwitchSchedulers.<IsOk>toMainThread()).subscribe(baseObserver);
    }

    /**
     * 费用确认
     */
    public void confirmFee(String id, Map<String, String> map, BaseObserver<IsOk> baseObserver) {
        service.confirmFee(id, map).compose(SwitchSchedulers.<IsOk>toMainThread()).subscribe(baseObserver);
    }

    /**
     * 项目确认
     */
    public void confirmProject(String id, Map<String, String> map, BaseObserver<IsOk> baseObserver) {
        service.confirmProject(id, map).compose(SwitchSchedulers.<IsOk>toMainThread()).subscribe(baseObserver);
    }

    /**
     * 网点确认备件
     */
    public void workerConfirmPart(String id, Map<String, String> map, BaseObserver<IsOk> baseObserver) {
        service.workerConfirmPart(id, map).compose(SwitchSchedulers.<IsOk>toMainThread()).subscribe(baseObserver);
    }

    /**
     * 后台确认备件发货
     */
    public void backConfirm(String id, BaseObserver<IsOk> baseObserver) {
        // Sends only the id; no form fields are attached.
        service.backConfirm(id).compose(SwitchSchedulers.<IsOk>toMainThread()).subscribe(baseObserver);
    }


    /**
     * 网点备件签收、网点费用签收
     */
    public void workerConfirm(String id, BaseObserver<IsOk> baseObserver) {
        // One call serves both kinds of sign-off named above; the server tells them apart from the
        // id alone.
        service.workerConfirm(id).compose(SwitchSchedulers.<IsOk>toMainThread()).subscribe(baseObserver);
    }

    /**
     * 取消备件
     */
    public void delPart(String id, BaseObserver<IsOk> baseObserver) {
        service.delPart(id).compose(SwitchSchedulers.<IsOk>toMainThread()).subscribe(baseObserver);
    }

    /**
     * 意见反馈
     */
    public void postFeedback(Map<String, String> map, BaseObserver<IsOk> baseObserver) {
        // Feedback content is whatever the map holds; nothing is trimmed or checked here.
        service.postFeedback(map).compose(SwitchSchedulers.<IsOk>toMainThread()).subscribe(baseObserver);
    }

    /**
     * 系统信息
     */
    public void getSysInfo(BaseObserver<SysInfo> baseObserver) {
        // Takes no arguments; every call fetches SysInfo fresh, and nothing is cached in this
        // class.
        service.getSysInfo().compose(SwitchSchedulers.<SysInfo>toMainThread()).subscribe(baseObserver);
    }

    /**
     * 删除服务项目
     */
    public void delProject(String id, BaseObserver<IsOk> baseObserver) {
        service.delProject(id).compose(SwitchSchedulers.<IsOk>toMainThread()).subscribe(baseObserver);
    }

    /**
     * 删除费用
     */
    public void delFee(String id, BaseObserver<IsOk> baseObserver) {
        service.delFee(id).compose(SwitchSchedulers.<IsOk>toMainThread()).subscribe(baseObserver);
    }

    /**
     * 获取快递公司
     */
    public void getCompanyExpress(BaseObserver<List<String>> baseObserver) {
        // The result is a plain list of strings rather than a wrapper entity.
        service.getCompanyExpress().compose(SwitchSchedulers.<List<String>>toMainThread()).subscribe(baseObserver);
    }

    /**
     * Starred orders come back as OrderListData, the same shape as getOrderList and searchOrder,
     * so one list screen can show either result.
     */
    public void getStarOrder(String page, BaseObserver<OrderListData> baseObserver) {
        service.getStarOrder(page).compose(SwitchSchedulers.<OrderListData>toMainThread()).subscribe(baseObserver);
    }

    public void getInstallMethod(String page, String productId, String type, BaseObserver<InstallMethodData> baseObserver) {
        // Reorders again: the caller passes (page, productId, type), but the service receives
        // (productId, page, type).
        service.getInstallMethod(productId, page, type).compose(SwitchSchedulers.<InstallMethodData>toMainThread()).subscribe(baseObserver);
    }

    public void confirmOrder(String url, Map<String, String> map, BaseObserver<IsOk> baseObserver) {
        // Same url-plus-map form as handleOrder; the caller picks the address.
        service.confirmOrder(url, map).compose(SwitchSchedulers.<IsOk>toMainThread()).subscribe(baseObserver);
    }

    public void uploadPic(RequestBody id, Map<String, RequestBody> photos, RequestBody type, RequestBody isInspect, RequestBody object, RequestBody isPublic, BaseObserver<List<ImageUploadData>> baseObserver) {
        // Every field arrives as a ready-built RequestBody and photos as a name-to-body map.
        // Nothing is encoded here, and the result is a list with one ImageUploadData per returned
        // item.
        service.uploadPic(id, photos, type, isInspect, object, isPublic).compose(SwitchSchedulers.<List<ImageUploadData>>toMainThread()).subscribe(baseObserver);
    }

    public void getTrack(String id, BaseObserver<TrackDataModelRoot> baseObserver) {
        // Only the order id is sent; the track entries arrive wrapped in TrackDataModelRoot.
        service.getTrack(id).compose(SwitchSchedulers.<TrackDataModelRoot>toMainThread()).subscribe(baseObserver);
    }

    public void getEditOrder(String url, BaseObserver<EditOrderData> baseObserver) {
        // Reads the editable order from the caller-given url; postEditOrder below sends changes
        // back through a url in the same way.
        service.getEditOrder(url).compose(SwitchSchedulers.<EditOrderData>toMainThread()).subscribe(baseObserver);
    }

    public void postEditOrder(String url, Map<String, String> map, BaseObserver<IsOk> baseObserver) {
        service.postEditOrder(url, map).compose(SwitchSchedulers.<IsOk>toMainThread()).subscribe(baseObserver);
    }

    public void searchOrder(Map<String, String> map, BaseObserver<OrderListData> baseObserver) {
        // All search filters travel in the map; the result uses the same OrderListData type as the
        // other order lists.
        service.searchOrder(map).compose(SwitchSchedulers.<OrderListData>toMainThread()).subscribe(baseObserver);
    }

    public void getMsg(String page, String type, BaseObserver<SystemMsgData> baseObserver) {
        // page and type are forwarded in the caller's order.
        service.getMsg(page, type).compose(SwitchSchedulers.<SystemMsgData>toMainThread()).subscribe(baseObserver);
    }

    public void getPayQR(String id, String pay_type, String fee, BaseObserver<PayQRCodeData> baseObserver) {
        // fee is passed as a String exactly as given, so no rounding or formatting happens before
        // it reaches the service.
        service.getPayQR(id, pay_type, fee).compose(SwitchSchedulers.<PayQRCodeData>toMainThread()).subscribe(baseObserver);
    }

    public void getUpgrade(String channel, BaseObserver<UpgradeData> baseObserver) {
        // The platform argument is fixed to "android", so callers choose only the channel.
        service.getUpgrade("android", channel).compose(SwitchSchedulers.<UpgradeData>toMainThread()).subscribe(baseObserver);
    }

    public void getMessageList(String id, BaseObserver<MessageListData> baseObserver) {
        // Loads the message thread for one id; postMessage below adds to it with a form map.
        service.getMessageList(id).compose(SwitchSchedulers.<MessageListData>toMainThread()).subscribe(baseObserver);
    }

    public void postMessage(String id, Map<String, String> map, BaseObserver<IsOk> baseObserver) {
        // Takes an id plus a map, the same shape as applyParts, and the observer receives IsOk.
        service.postMessage(id, map).compose(SwitchSchedulers.<IsOk>toMainThread()).subscribe(baseObserver);
    }

}
