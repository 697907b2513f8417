/*
 * Turns user actions on the order detail screen into calls on OrderDetailModel. Each method reads
 * the order id from the view, plus any extra input, and passes the id and a small map of form
 * fields to the model. When a required field is empty, it shows a toast on the view and returns
 * without calling the model. The model is built with the same view and activity, so results go
 * from the model straight to the view and never pass through this presenter.
 */
package com.lorvevel.zhisheng.main.order.detail;

import android.app.Activity;
import android.text.TextUtils;

import com.lorvevel.zhisheng.mvp.presenter.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class OrderDetailPresenter extends BasePresenter<OrderDetailView> {

    Activity activity;
    OrderDetailModel model;
    OrderDetailView view;

    public OrderDetailPresenter(Activity activity, OrderDetailView view) {
        this.view = view;
        this.activity = activity;
        // The model gets the same view so it can call the view's finishData* callbacks itself.
        model = new OrderDetailModel(view, activity);
    }

    public void getOrderDetail() {
        String id = view.getOrderId();
        model.getOrderDetail(id);
    }

    /**
     * Same request as getOrderDetail(), but msg_id is also passed through to the model.
     */
    public void getOrderDetail(String msg_id) {
        String id = view.getOrderId();
        model.getOrderDetail(id, msg_id);
    }

    public void starOrder() {
        String id = view.getOrderId();
        model.starOrder(id);
    }

    public void delStarOrder() {
        String id = view.getOrderId();
        model.delStarOrder(id);
    }

    public void startService() {
        String id = view.getOrderId();
        model.startService(id);
    }

    public void deleteOrder() {
        String id = view.getOrderId();
        model.deleteOrder(id);
    }

    public void assignOrder() {
        String id = view.getOrderId();
        String userId = view.getWorkerId();
        // A null or empty worker id stops here with a toast, so this method only calls the model
        // with a non-empty user_id.
        if (TextUtils.isEmpty(userId)) {
            view.showToast("请选择指派人");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("user_id", userId);
        model.assignOrder(id, map);
    }

    /**
     * Same validation and user_id body as assignOrder, but sent through the model's reset call.
     */
    public void resetAssignOrder() {
        String id = view.getOrderId();
        String userId = view.getWorkerId();
        if (TextUtils.isEmpty(userId)) {
            view.showToast("请选择指派人");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("user_id", userId);
        model.resetAssignOrder(id, map);
    }

    public void bookOrder() {
        String id = view.getOrderId();
        String bookTime = view.getBookTime();
        // No booking time means no request; a non-empty value is sent unchanged as booked_at.
        if (TextUtils.isEmpty(bookTime)) {
            view.showToast("请选择预约时间");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("booked_at", bookTime);
        model.bookOrder(id, map);
    }

    public void confirmOrder() {
        String id = view.getOrderId();
        String text = view.getHandleTxt();
        // The handle text is required and is sent as handle_txt.
        if (TextUtils.isEmpty(text)) {
            view.showToast("请填写处理说明");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("handle_txt", text);
        model.confirmOrder(id, map);
    }

    /**
     * The view's flag picks the request body. 1 sends the typed content, -1 sends the chosen site
     * id, and any other value (for example 0) shows a toast and sends nothing. The flag itself is
     * also handed to the model.
     */
    public void dispatchOrder() {
        Map<String, String> map = new HashMap<>();
        String id = view.getOrderId();
        int flag = view.getFlag();
        if (flag == 1) {
            String content = view.getContent();
            map.put("content", content);
        } else if (flag == -1) {
            String siteId = view.getSiteId();
            map.put("site_id", siteId);
        } else {
            view.showToast("请填写分配人");
            return;
        }
        model.dispatchOrder(id, map, flag);
    }

    /**
     * Same flag rules as dispatchOrder, routed to the model's restDispatchOrder.
     */
    public void restDispatchOrder() {
        Map<String, String> map = new HashMap<>();
        String id = view.getOrderId();
        int flag = view.getFlag();
        if (flag == 1) {
            String content = view.getContent();
            map.put("content", content);
        } else if (flag == -1) {
            String siteId = view.getSiteId();
            map.put("site_id", siteId);
        } else {
            view.showToast("请填写分配人");
            return;
        }
        model.restDispatchOrder(id, map, flag);
    }
}
