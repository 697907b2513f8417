/*
 * Runs the network calls behind the add-order screen through the shared HttpData client and sends
 * the results to an AddOrderView. Three requests toggle the view's loading indicator around the
 * call, and the malfunction lookup does not. Failures dismiss the indicator where one was shown
 * and then hand the code and message to BaseObserver's own failure handling.
 */
package com.lorvevel.zhisheng.main.order.add;

import android.content.Context;

import com.lorvevel.zhisheng.entity.IsOk;
import com.lorvevel.zhisheng.net.api.BaseObserver;
import com.lorvevel.zhisheng.net.httpdata.HttpData;

import java.util.Map;

public class AddOrderModel {

    private Context context;
    private AddOrderView view;


    public AddOrderModel(Context context, AddOrderView view) {
        this.context = context;
        this.view = view;
    }



    public void getCompanyServices(String company_id) {
        view.showLoading(0);
        // The loading indicator is hidden on both the success and the failure path, so it does not
        // stay on screen after any response.
        HttpData.getInstance().getCompanyServices(company_id, new BaseObserver<CompanyServiceData>(context) {
            @Override
            public void onSuccess(CompanyServiceData data) {
                view.hideLoading();
                view.finishCompanyServices(data);
            }

            @Override
            public void onFailure(int code, String message) {
                view.hideLoading();
                // super.onFailure runs after the indicator is hidden. The base observer's own
                // error handling therefore runs with the loading state already cleared.
                super.onFailure(code,message);
            }
        });
    }


    public void getCompanyModes(String company_id, String content_id) {
        view.showLoading(0);
        // HttpData receives content_id first and company_id second. This is the reverse of this
        // method's parameter order.
        HttpData.getInstance().getCompanyModes(content_id,company_id, new BaseObserver<CompanyModesData>(context) {
            @Override
            public void onSuccess(CompanyModesData data) {
                view.hideLoading();
                view.finishCompanyModes(data);
            }

            @Override
            public void onFailure(int code, String message) {
                view.hideLoading();
                super.onFailure(code,message);
            }
        });
    }


    /**
     * No showLoading or hideLoading is called here, so this lookup runs without a loading
     * indicator. Only a success reaches the view.
     */
    public void getCompanyMalfunctions(String product_id,String company_id) {
        HttpData.getInstance().getCompanyMalfunctions(product_id,company_id, new BaseObserver<MalfunctionData>(context) {
            @Override
            public void onSuccess(MalfunctionData data) {
                view.finishCompanyMalfunctions(data);
            }

            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code,message);
            }
        });
    }


    /**
     * The map is passed to HttpData unchanged, so its keys must be the request parameters that the
     * server expects.
     */
    public void createOrder(Map<String,String> data) {
        view.showLoading(0);
        HttpData.getInstance().createOrder(data, new BaseObserver<IsOk>(context) {
            @Override
            public void onSuccess(IsOk data) {
                view.hideLoading();
            }

            @Override
            public void onFailure(int code, String message) {
                view.hideLoading();
                super.onFailure(code,message);
            }
        });
    }
}
