/*
 * Validates the form read from AddClientView in a fixed order and builds the request map for
 * AddClientModel. Each failed check shows one toast and returns, so only the first problem is
 * reported and nothing is sent.
 */
package com.lorvevel.zhisheng.main.order.client;

import android.content.Context;
import android.text.TextUtils;

import com.lorvevel.zhisheng.mvp.presenter.BasePresenter;
import com.lorvevel.zhisheng.utils.GEditTextUtil;

import java.util.HashMap;
import java.util.Map;

public class AddClientPresenter extends BasePresenter<AddClientView> {

    private AddClientView addClientView;
    private Context context;
    private AddClientModel addClientModel;

    public AddClientPresenter(Context context, AddClientView addClientView) {
        this.context = context;
        this.addClientView = addClientView;
        // The model is given the same view, so its success callback reaches the activity directly.
        addClientModel = new AddClientModel(context, addClientView);
    }

    public void submitAddClient() {
        Map<String, String> map = new HashMap<>();
        String name = addClientView.getName();
        if (TextUtils.isEmpty(name)) {
            addClientView.showToast("请输入姓名");
            return;
        } else {
            map.put("name", name);
        }
        String mobile = addClientView.getMobile();
        // GEditTextUtil.checkPhone decides the phone format, and an empty mobile reaches this
        // check as well.
        if (!GEditTextUtil.checkPhone(mobile)) {
            addClientView.showToast("请输入正确手机号码");
            return;
        } else {
            map.put("mobile", mobile);
        }
        String area = addClientView.getArea();
        // Only area is checked here; province and city are sent as they were stored alongside it,
        // under the keys province, city and district.
        if (TextUtils.isEmpty(area)) {
            addClientView.showToast("请选择地区信息");
            return;
        } else {
            map.put("province", addClientView.getProvince());
            map.put("city", addClientView.getCity());
            map.put("district", addClientView.getArea());
        }
        String address = addClientView.getAddress();
        if (TextUtils.isEmpty(address)) {
            addClientView.showToast("请填写详细地址");
            return;
        } else {
            map.put("address", address);
        }
        // Reached only when all four checks pass, so the map then holds six entries.
        addClientModel.submitAddClient(map);
    }

}
