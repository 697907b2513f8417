/*
 * Fetches one page of orders over HTTP and passes a successful result straight to the view's
 * finishData.
 */
package com.lorvevel.zhisheng.main.home;

import android.content.Context;

import com.lorvevel.zhisheng.main.work.OrderListData;
import com.lorvevel.zhisheng.net.api.BaseObserver;
import com.lorvevel.zhisheng.net.httpdata.HttpData;

public class HomeFragmentModel {

        private Context context;
        HomeFragmentView view;

         public HomeFragmentModel(HomeFragmentView view, Context context){
            this.view = view;
            this.context = context;
        }

        public void getOrderList(String page){
            // Failures fall through to BaseObserver's default handling and the view is never told,
            // so the list stays as it was.
            HttpData.getInstance().getOrderList(page, new BaseObserver<OrderListData>(context) {
                @Override
                public void onSuccess(OrderListData  data) {
                   view.finishData(data);
                }
                @Override
                public void onFailure(int code, String message) {
                    super.onFailure(code, message);
                }
            });
        }
}
