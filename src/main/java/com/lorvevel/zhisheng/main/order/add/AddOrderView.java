/*
 * Callbacks and getters that the add-order model and presenter use to give results to the screen
 * and to read the user's current choices.
 */
package com.lorvevel.zhisheng.main.order.add;

import com.lorvevel.zhisheng.mvp.view.BaseView;

public interface AddOrderView extends BaseView {


    void finishCompanyServices(CompanyServiceData data);

    void finishCompanyModes(CompanyModesData data);

    CommonData getLevel();

    String getContentId();

    String getProductId();

    void finishCompanyMalfunctions(MalfunctionData data);


}
