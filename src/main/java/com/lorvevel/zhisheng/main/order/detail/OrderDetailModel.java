/*
 * Issues the order-detail screen's server requests and passes the results back to an
 * OrderDetailView. Each public method makes one call on the shared HttpData instance, with a
 * BaseObserver built on the stored context. On success the observer forwards the returned object
 * to a matching view callback. Failures go only to BaseObserver's own handling, and the view
 * receives no callback for them. Results arrive through these callbacks, not as return values, so
 * the view must be ready to receive them before any request is made.
 */
package com.lorvevel.zhisheng.main.order.detail;

import android.content.Context;
import android.text.TextUtils;

import com.lorvevel.zhisheng.entity.IsOk;
import com.lorvevel.zhisheng.net.api.BaseObserver;
import com.lorvevel.zhisheng.net.httpdata.HttpData;

import java.util.Map;

public class OrderDetailModel {

    private Context context;
    /**
     * The view is the only receiver of results; it is package-private and set once, in the
     * constructor.
     */
    OrderDetailView view;

    public OrderDetailModel(OrderDetailView view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * With msg_id null or empty (TextUtils.isEmpty covers both) the request is the plain detail
     * call; otherwise msg_id goes along as well. For example, msg_id "" gives the same request as
     * getOrderDetail(order_id). Both paths end in finishData.
     */
    public void getOrderDetail(String order_id, String msg_id){
        if (TextUtils.isEmpty(msg_id)){
            HttpData.getInstance().getOrderDetail(order_id,new BaseObserver<OrderDetailData>(context) {
                @Override
                public void onSuccess(OrderDetailData data) {
                    view.finishData(data);
                }

                @Override
                public void onFailure(int code, String message) {
                    // Only the base failure handling runs here; finishData is not called, so the
                    // screen keeps whatever it showed before.
                    super.onFailure(code, message);
                }
            });
        }else {
            HttpData.getInstance().getOrderDetail(order_id, msg_id, new BaseObserver<OrderDetailData>(context) {
                @Override
                public void onSuccess(OrderDetailData data) {
                    view.finishData(data);
                }

                @Override
                public void onFailure(int code, String message) {
                    super.onFailure(code, message);
                }
            });
        }
    }

    /**
     * Same request as getOrderDetail(order_id, null).
     */
    public void getOrderDetail(String order_id){
        HttpData.getInstance().getOrderDetail(order_id,new BaseObserver<OrderDetailData>(context) {
            @Override
            public void onSuccess(OrderDetailData data) {
                view.finishData(data);
            }

            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
            }
        });
    }

    /**
     * assignOrder and resetAssignOrder both report to finishDataAppoint, so that callback alone
     * cannot tell which of the two requests completed.
     */
    public void assignOrder(String order_id, Map<String, String> map){
        HttpData.getInstance().assignOrder(order_id,map,new BaseObserver<IsOk>(context) {
            @Override
            public void onSuccess(IsOk data) {
                view.finishDataAppoint(data);
            }

            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
            }
        });
    }

    public void resetAssignOrder(String order_id, Map<String, String> map){
        HttpData.getInstance().resetAssignOrder(order_id,map,new BaseObserver<IsOk>(context) {
            @Override
            public void onSuccess(IsOk data) {
                view.finishDataAppoint(data);
            }

            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
            }
        });
    }

    /**
     * The map holds the request's key-value parameters and goes unchanged to HttpData; the result
     * goes to finishDataBook.
     */
    public void bookOrder(String order_id,Map<String, String> map){
        HttpData.getInstance().bookOrder(order_id,map,new BaseObserver<IsOk>(context) {
            @Override
            public void onSuccess(IsOk data) {
                view.finishDataBook(data);
            }

            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
            }
        });
    }

    /**
     * The result goes to finishConfirm, a callback no other request here uses.
     */
    public void confirmOrder(String order_id, Map<String, String> map){
        HttpData.getInstance().confirmOrder(order_id,map,new BaseObserver<IsOk>(context) {
            @Override
            public void onSuccess(IsOk data) {
                view.finishConfirm(data);
            }

            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
            }
        });
    }

    /**
     * Needs only the order id; the server result goes to finishDataDelete.
     */
    public void deleteOrder(String order_id){
        HttpData.getInstance().deleteOrder(order_id,new BaseObserver<IsOk>(context) {
            @Override
            public void onSuccess(IsOk data) {
                view.finishDataDelete(data);
            }

            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
            }
        });
    }


    //收藏订单
    public void starOrder(String order_id) {
        // starOrder and delStarOrder share finishDataStar, so the view must track which of the two
        // it last sent if it needs to know.
        HttpData.getInstance().starOrder(order_id,new BaseObserver<IsOk>(context) {
            @Override
            public void onSuccess(IsOk data) {
                view.finishDataStar(data);
            }

            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
            }
        });
    }

    //取消收藏订单
    public void delStarOrder(String order_id) {
        HttpData.getInstance().delStarOrder(order_id,new BaseObserver<IsOk>(context) {
            @Override
            public void onSuccess(IsOk data) {
                view.finishDataStar(data);
            }

            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
            }
        });
    }

    //开始服务
    public void startService(String order_id) {
        // Sends only the order id; success is reported through finishDataStartService.
        HttpData.getInstance().startService(order_id,new BaseObserver<IsOk>(context) {
            @Override
            public void onSuccess(IsOk data) {
                view.finishDataStartService(data);
            }

            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
            }
        });
    }

    //订单分配
    public void dispatchOrder(String order_id, Map<String, String> map,int flag) {
        // flag is passed to HttpData after the observer and is not read here; the success result
        // goes to finishDataAllot.
        HttpData.getInstance().dispatchOrder(order_id, map,new BaseObserver<IsOk>(context) {
            @Override
            public void onSuccess(IsOk data) {
                view.finishDataAllot(data);
            }

            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
            }
        },flag);
    }

    //转单
    public void restDispatchOrder(String order_id, Map<String, String> map,int flag) {
        // Like dispatchOrder, this reports to finishDataAllot and passes flag through unchanged,
        // so that callback cannot tell the two requests apart.
        HttpData.getInstance().restDispatchOrder(order_id, map,new BaseObserver<IsOk>(context) {
            @Override
            public void onSuccess(IsOk data) {
                view.finishDataAllot(data);
            }

            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
            }
        },flag);
    }

}
