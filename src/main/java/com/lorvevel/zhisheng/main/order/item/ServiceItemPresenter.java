/*
 * Reads the order id, page and chosen project id from ServiceItemView and passes them to
 * ServiceItemModel without checks of its own.
 */
package com.lorvevel.zhisheng.main.order.item;

import android.content.Context;

import com.lorvevel.zhisheng.mvp.presenter.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class ServiceItemPresenter extends BasePresenter<ServiceItemView> {
    private Context context;
    private ServiceItemView view;
    private ServiceItemModel model;

    public ServiceItemPresenter(Context context, ServiceItemView view) {
        this.context = context;
        this.view = view;
        model=new ServiceItemModel(context, view);
    }

    public void getServiceProject(){
        String page=view.getPage();
        String id=view.getOrderId();

        model.getServiceProject(id, page);
    }

    /**
     * The order id travels as its own argument, and the project id goes in the map under
     * "project_id" exactly as the view returns it.
     */
    public void applyProject(){
        String id=view.getOrderId();
        String projectId=view.getProjectId();

        Map<String,String> map=new HashMap<>();
        map.put("project_id",projectId);

        model.applyProject(id, map);
    }
}
