/*
 * Checks the review form read from CheckItemView and asks CheckItemModel to submit it only if the
 * form passes.
 */
package com.lorvevel.zhisheng.main.order.item;

import android.content.Context;
import android.text.TextUtils;

import com.lorvevel.zhisheng.mvp.presenter.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class CheckItemPresenter extends BasePresenter<CheckItemView> {
    private Context context;
    private CheckItemView view;
    private CheckItemModel model;

    public CheckItemPresenter(Context context, CheckItemView view) {
        this.context = context;
        this.view = view;
        model=new CheckItemModel(context, view);
    }

    /**
     * State 1 sends just id and "1". State -1 needs a reason of at least 20 characters and then
     * adds refuse_txt. Any other state shows a toast and stops. Example: state -1 with a
     * 12-character reason shows the toast and sends nothing.
     */
    public void confirmProject(){
        String id=view.getItemId();
        int state=view.getState();
        String refuseInfo=view.getRefuseInfo();

        Map<String,String> map=new HashMap<>();
        map.put("id",id);
        map.put("state",""+state);
        if (state==1){
        }else if (state==-1){
            if (TextUtils.isEmpty(refuseInfo)||refuseInfo.length()<20){
                view.showToast("请填写不少于20字的拒绝原因");
                return;
            }
            map.put("refuse_txt",refuseInfo);
        }else {
            view.showToast("请选择审核结果");
            return;
        }
        model.confirmProject(id,map);
    }
}
