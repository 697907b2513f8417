/*
 * Edits an existing work order: it loads the order named by the intent's "orderId", fills the
 * form, lets the user change each field, then validates the form and hands it to the confirm
 * screen. Pickers come from three sources: child activities for client, product and description;
 * list dialogs over company option lists; and a malfunction list fetched from the presenter for
 * the current product. Each choice is kept both as text in a view and as a selection object in a
 * field, and gotoConfirm reads those objects. The company option lists arrive asynchronously
 * through finishCompanyServices, so the dialogs built on them stay inert until then. A posted
 * FinishEvent closes the screen at any time.
 */
package com.lorvevel.zhisheng.main.order.add;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.activity.BaseMvpActivity;
import com.lorvevel.zhisheng.main.order.client.ChooseClientActivity;
import com.lorvevel.zhisheng.main.order.client.ChooseClientData;
import com.lorvevel.zhisheng.main.order.detail.OrderDetailData;
import com.lorvevel.zhisheng.main.order.product.ChooseProductActivity;
import com.lorvevel.zhisheng.main.order.product.ProductDetailData;
import com.lorvevel.zhisheng.net.api.BaseObserver;
import com.lorvevel.zhisheng.net.httpdata.HttpData;
import com.lorvevel.zhisheng.widget.GTitleBar;
import com.lorvevel.zhisheng.widget.dialog.BaseListDialog;
import com.lorvevel.zhisheng.widget.dialog.BaseNiceDialog;
import com.lorvevel.zhisheng.widget.dialog.NiceDialog;
import com.lorvevel.zhisheng.widget.dialog.ViewConvertListener;
import com.lorvevel.zhisheng.widget.dialog.ViewHolder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/***********************************************************************
 * <p>
 * 编辑工单页面
 * <p>
 *
 ***********************************************************************/
public class EditOrderActivity extends BaseMvpActivity<AddOrderView, AddOrderPresenter> implements AddOrderView {

    /**
     * Views are bound from aty_add_order. Each "_layout" row is a click target routed to
     * onViewClicked, and the TextView beside it holds the shown value that getLevel, getContentId
     * and gotoConfirm read back.
     */
    @BindView(R.id.title_bar)
    GTitleBar titleBar;
    @BindView(R.id.add_order_client_name)
    TextView addOrderClientName;
    @BindView(R.id.add_order_client_name_layout)
    RelativeLayout addOrderClientNameLayout;
    @BindView(R.id.add_order_product)
    TextView addOrderProduct;
    @BindView(R.id.add_order_product_layout)
    RelativeLayout addOrderProductLayout;
    @BindView(R.id.add_order_breakdown_type)
    TextView addOrderBreakdownType;
    @BindView(R.id.add_order_breakdown_type_layout)
    RelativeLayout addOrderBreakdownTypeLayout;
    @BindView(R.id.add_order_buy_time)
    TextView addOrderBuyTime;
    @BindView(R.id.add_order_buy_time_layout)
    RelativeLayout addOrderBuyTimeLayout;
    @BindView(R.id.add_order_contact)
    EditText addOrderContact;
    @BindView(R.id.add_order_contact_mobile)
    EditText addOrderContactMobile;
    @BindView(R.id.add_order_service_content)
    TextView addOrderServiceContent;
    @BindView(R.id.add_order_service_content_layout)
    RelativeLayout addOrderServiceContentLayout;
    @BindView(R.id.add_order_service_pattern)
    TextView addOrderServicePattern;
    @BindView(R.id.add_order_service_pattern_layout)
    RelativeLayout addOrderServicePatternLayout;
    @BindView(R.id.add_order_level)
    TextView addOrderLevel;
    @BindView(R.id.add_order_level_layout)
    RelativeLayout addOrderLevelLayout;
    @BindView(R.id.add_order_state)
    TextView addOrderState;
    @BindView(R.id.add_order_state_layout)
    RelativeLayout addOrderStateLayout;
    @BindView(R.id.add_order_service_info)
    TextView addOrderServiceInfo;
    @BindView(R.id.add_order_service_info_layout)
    RelativeLayout addOrderServiceInfoLayout;
    @BindView(R.id.add_order_submit)
    Button addOrderSubmit;

    /**
     * These request codes tell the three child activities apart in onActivityResult, so they must
     * stay distinct.
     */
    private static final int REQUEST_CLIENT = 4352;
    private static final int REQUEST_PRODUCT = 4353;
    private static final int REQUEST_INFO = 4354;
    /**
     * Chosen client. It is null until the loaded order or the client picker sets it, and the
     * product row refuses to open while it is null.
     */
    private ChooseClientData.ListBean clientBean;
    /**
     * Chosen product. The malfunction row and gotoConfirm need it, and getProductId returns its
     * cat_id.
     */
    private CommonData productBean;
    /**
     * Order type shown in the state row. It is set by setData, by the state dialog, or by a
     * product result carrying flag -2.
     */
    private CommonData orderTypeData;
    private OrderDetailData detailData;
    /**
     * Service content, mode and malfunction selections. They start from the loaded order and are
     * replaced by dialog picks, and gotoConfirm stops if any is null.
     */
    private CommonData serviceContentData;
    private CommonData modesData;
    /**
     * Company option lists behind the state, service-content, mode and level dialogs. It stays
     * null until finishCompanyServices stores it.
     */
    private CompanyServiceData companyServiceData;
    private CommonData malfunctionData;

    public EditOrderActivity() {
    }

    @Override
    public AddOrderPresenter initPresenter() {
        // The activity is passed as both constructor arguments; it also serves as the presenter's
        // view.
        return new AddOrderPresenter(this, this);
    }

    @Override
    public boolean getSwipeBackEnable() {
        return true;
    }

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.aty_add_order);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // It is registered here and unregistered in onDestroy, so FinishEvent posts reach the
        // activity only while it exists.
        EventBus.getDefault().register(this);
    }

    /**
     * Any FinishEvent closes this screen, and the event is delivered on the main thread because
     * finish touches the activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishEvent(FinishEvent finishEvent) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setListener() {
        // The same intent extra is read again in gotoConfirm and sent on to the confirm screen.
        final String orderId = getIntent().getStringExtra("orderId");
        // This loads asynchronously. companyServiceData stays null until finishCompanyServices
        // runs; until then the state, service-content, mode and level rows do nothing, and
        // getLevel finds no level.
        presenter.getCompanyServices(1);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditOrderActivity.this.finish();
            }
        });
        titleBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        titleBar.setHeaderTitle("编辑工单");
        // The loading indicator is hidden in both onSuccess and onFailure, so a failed request
        // does not leave it showing.
        showLoading(0);
        HttpData.getInstance().getEditOrder(orderId, new BaseObserver<EditOrderData>(this) {
            @Override
            public void onSuccess(EditOrderData data) {
                EditOrderActivity.this.setData(data);
                EditOrderActivity.this.hideLoading();
            }

            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                EditOrderActivity.this.hideLoading();
            }
        });

    }

    @Override
    public void initLogic() {
    }

    @Override
    public void initRefPush() {
    }

    /**
     * Rebuilds the selection objects from the flat order record, so gotoConfirm can submit
     * unchanged fields without the user reopening every picker. Only id and name are copied (value
     * for the order type). Level gets text only and is resolved later by getLevel through a name
     * match.
     */
    private void setData(EditOrderData data) {
        clientBean = new ChooseClientData.ListBean();
        clientBean.id = data.customer_id;
        clientBean.name = data.customer_name;
        clientBean.mobile = data.customer_mobile;

        orderTypeData = new CommonData();
        orderTypeData.name = data.order_type_txt;
        // The confirm screen sends the order type's value.
        orderTypeData.value = data.order_type;

        productBean = new CommonData();
        productBean.id = data.product_id;
        // Both id and product_id get the same value, as in the flag -2 branch, because the
        // malfunction request reads product_id.
        productBean.product_id = data.product_id;
        productBean.name = data.product_name;
        productBean.cat_id = data.cat_id;

        serviceContentData = new CommonData();
        serviceContentData.name = data.service_content_name;
        serviceContentData.id = data.service_content_id;

        modesData = new CommonData();
        modesData.id = data.mode_id;
        modesData.name = data.mode_name;

        malfunctionData = new CommonData();
        malfunctionData.name = data.malfunction_name;
        malfunctionData.id = data.malfunction_id;

        // The displayed texts mirror the objects above. The state row shows order_type_txt, which
        // is also orderTypeData.name.
        addOrderClientName.setText(data.customer_name);
        addOrderProduct.setText(data.product_name);
        addOrderBreakdownType.setText(data.malfunction_name);
        addOrderBuyTime.setText(data.buy_time);
        addOrderContact.setText(data.connect_user_name);
        addOrderContactMobile.setText(data.connect_user_mobile);
        addOrderServiceContent.setText(data.service_content_name);
        addOrderLevel.setText(data.level_name);
        addOrderServicePattern.setText(data.mode_name);
        addOrderServiceInfo.setText(data.order_desc);
        addOrderState.setText(data.order_type_txt);
    }

    @OnClick({R.id.add_order_client_name_layout,
            R.id.add_order_product_layout,
            R.id.add_order_buy_time_layout,
            R.id.add_order_state_layout,
            R.id.add_order_service_content_layout,
            R.id.add_order_service_pattern_layout,
            R.id.add_order_breakdown_type_layout,
            R.id.add_order_service_info_layout,
            R.id.add_order_level_layout,
            R.id.add_order_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_order_client_name_layout:
                // The chosen client comes back under REQUEST_CLIENT in onActivityResult.
                startActivityForResult(new Intent(getApplicationContext(), ChooseClientActivity.class), REQUEST_CLIENT);
                break;
            case R.id.add_order_product_layout:
                // Products are listed per customer, so the customer id is passed and a client must
                // exist first.
                if (clientBean != null) {
                    Intent intent = new Intent(getApplicationContext(), ChooseProductActivity.class);
                    intent.putExtra("customer_id", clientBean.id);
                    startActivityForResult(intent, REQUEST_PRODUCT);
                } else showToast("请先选择客户");
                break;
            case R.id.add_order_buy_time_layout:
                // Opens a bottom date sheet, and only the OK button writes the date back.
                showSelectDialog(R.layout.dialog_time, new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                        TextView ok = holder.getView(R.id.base_dialog_ok);
                        final DatePicker datePicker = holder.getView(R.id.dialog_date_picker);
                        ok.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                // getMonth is zero-based, hence the +1. Nothing is zero-padded, so
                                // month index 2 and day 5 end in "-3-5".
                                String time = datePicker.getYear() + "-" + (datePicker.getMonth() + 1) + "-" + datePicker.getDayOfMonth();
                                addOrderBuyTime.setText(time);
                            }
                        });
                    }
                });
                break;
            case R.id.add_order_state_layout:
                // Taps are ignored until the company lists arrive.
                if (companyServiceData == null) {
                    break;
                }
                final BaseListDialog stateDialog = new BaseListDialog();
                stateDialog.setData(companyServiceData.order_type);
                stateDialog.show(getSupportFragmentManager(), "di");
                stateDialog.setSelectListener(new BaseListDialog.OnListSelectListener() {
                    @Override
                    public void onSelect(String data, int position) {
                        addOrderState.setText(data);
                        // Maps the picked name back to its object. With no break, the last entry
                        // of a repeated name wins, and with no match the text changes while
                        // orderTypeData keeps its old object.
                        for (CommonData commonData : companyServiceData.order_type) {
                            if (data.equals(commonData.name)) {
                                orderTypeData = commonData;
                            }
                        }
                    }
                });
                break;
            case R.id.add_order_service_content_layout:
                if (companyServiceData == null) {
                    break;
                }
                BaseListDialog serviceContentDialog = new BaseListDialog();
                serviceContentDialog.setData(companyServiceData.service_content);
                serviceContentDialog.show(getSupportFragmentManager(), "di");
                serviceContentDialog.setSelectListener(new BaseListDialog.OnListSelectListener() {
                    @Override
                    public void onSelect(String data, int position) {
                        addOrderServiceContent.setText(data);
                        for (CommonData commonData : companyServiceData.service_content) {
                            if (data.equals(commonData.name)) {
                                // Same name lookup for service content. Without a match,
                                // serviceContentData keeps its earlier value.
                                serviceContentData = commonData;
                            }
                        }
                    }
                });
                break;
            case R.id.add_order_service_pattern_layout:
                if (companyServiceData == null) {
                    break;
                }
                final BaseListDialog modesDialog = new BaseListDialog();
                modesDialog.setData(companyServiceData.modes);
                modesDialog.show(getSupportFragmentManager(), "di");
                modesDialog.setSelectListener(new BaseListDialog.OnListSelectListener() {
                    @Override
                    public void onSelect(String data, int position) {
                        addOrderServicePattern.setText(data);
                        // Here the first entry with the picked name wins because of the break.
                        for (CommonData commonData : companyServiceData.modes) {
                            if (data.equals(commonData.name)) {
                                modesData = commonData;
                                break;
                            }
                        }
                    }
                });
                break;
            case R.id.add_order_breakdown_type_layout:
                // Malfunction types are fetched for a product, so one must be chosen before the
                // request.
                if (productBean == null) {
                    showToast("请选择产品");
                    break;
                }
                // The reply arrives in finishCompanyMalfunctions, which opens the picker dialog.
                presenter.getCompanyMalfunctions(1, productBean.product_id);
                break;
            case R.id.add_order_service_info_layout:
                // The current description is passed as "content" so the editor opens with it; the
                // edited text returns under REQUEST_INFO.
                Intent intent = new Intent(getApplication(), ClientServiceInfoActivity.class);
                intent.putExtra("content", addOrderServiceInfo.getText().toString());
                startActivityForResult(intent, REQUEST_INFO);
                break;
            case R.id.add_order_level_layout:
                if (companyServiceData == null) {
                    break;
                }
                final BaseListDialog dialog = new BaseListDialog();
                dialog.setData(companyServiceData.level);
                dialog.show(getSupportFragmentManager(), "di");
                dialog.setSelectListener(new BaseListDialog.OnListSelectListener() {
                    @Override
                    public void onSelect(String data, int position) {
                        // Only the text changes here. getLevel later finds the matching CommonData
                        // by this name.
                        addOrderLevel.setText(data);
                    }
                });
                break;
            case R.id.add_order_submit:
                gotoConfirm();
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results leave the earlier selection untouched. With RESULT_OK the returned
        // intent is read without a null check.
        if (resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            switch (requestCode) {
                case REQUEST_CLIENT:
                    // A missing "customer" extra sets clientBean to null; the label keeps its old
                    // name, but the product row then asks for a client again.
                    clientBean = (ChooseClientData.ListBean) bundle.getSerializable("customer");
                    if (clientBean != null) {
                        addOrderClientName.setText(clientBean.name);
                    }
                    break;
                case REQUEST_PRODUCT:
                    ProductDetailData detail = (ProductDetailData) bundle.getSerializable("productDetailData");
                    // Flag -2 with a detail object takes the customer-product path. Any other
                    // result reads a plain "productBean" extra instead.
                    if (bundle.getInt("flag") == -2 && detail != null) {
                        // A customer's own product, taken as the create form takes it: with its buy
                        // date and warranty state.
                        productBean = new CommonData();
                        // The field names "prodcut_id" and "prodcut_name" are read exactly as
                        // ProductDetailData declares them.
                        productBean.id = productBean.product_id = detail.prodcut_id;
                        productBean.name = detail.prodcut_name;
                        productBean.cat_id = detail.cat_id;
                        addOrderBuyTime.setText(detail.buy_date);
                        addOrderState.setText(detail.order_type_txt);
                        orderTypeData = new CommonData();
                        orderTypeData.value = detail.order_type;
                        orderTypeData.name = detail.order_type_txt;
                    } else {
                        // A missing extra nulls productBean while the old product name stays on
                        // screen.
                        productBean = (CommonData) bundle.getSerializable("productBean");
                    }
                    if (productBean != null) {
                        addOrderProduct.setText(productBean.name);
                    }
                    break;
                case REQUEST_INFO:
                    // The REQUEST_INFO branch reads the intent directly rather than the bundle
                    // above.
                    String content = data.getStringExtra("content");
                    addOrderServiceInfo.setText(content);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Shows a bottom dialog dimmed at 0.3 from the given layout. The listener wires the inflated
     * views and receives the dialog, so it can dismiss itself.
     */
    public void showSelectDialog(@LayoutRes int layoutId, ViewConvertListener listener) {
        NiceDialog.init()
                .setLayoutId(layoutId)
                .setConvertListener(listener)
                .setDimAmount(0.3f)
                .setShowBottom(true)
                .show(getSupportFragmentManager());
    }

    @Override
    public void finishCompanyServices(CompanyServiceData data) {
        // Once these lists are stored, the state, service-content, mode and level dialogs begin to
        // open.
        companyServiceData = data;
    }

    /**
     * Shows a mode picker from a list the presenter delivers. A pick updates the mode text and the
     * first modesData whose name matches. A null reply or list shows nothing.
     */
    @Override
    public void finishCompanyModes(final CompanyModesData data) {
        if (data != null && data.list != null) {
            BaseListDialog dialog = new BaseListDialog();
            dialog.setData(data.list);
            dialog.show(getSupportFragmentManager(), "di");
            dialog.setSelectListener(new BaseListDialog.OnListSelectListener() {
                @Override
                public void onSelect(String name, int position) {
                    addOrderServicePattern.setText(name);
                    for (CommonData commonData : data.list) {
                        if (name.equals(commonData.name)) {
                            modesData = commonData;
                            break;
                        }
                    }
                }
            });
        }
    }

    /**
     * Called after getCompanyMalfunctions. It shows the product's malfunction types, and a pick
     * sets the text plus the first matching malfunctionData. A null reply or list shows nothing.
     */
    @Override
    public void finishCompanyMalfunctions(final MalfunctionData data) {
        if (data != null && data.list != null) {
            BaseListDialog dialog = new BaseListDialog();
            dialog.setData(data.list);
            dialog.show(getSupportFragmentManager(), "di");
            dialog.setSelectListener(new BaseListDialog.OnListSelectListener() {
                @Override
                public void onSelect(String name, int position) {
                    addOrderBreakdownType.setText(name);
                    for (CommonData commonData : data.list) {
                        if (name.equals(commonData.name)) {
                            malfunctionData = commonData;
                            break;
                        }
                    }
                }
            });
        }
    }

    /**
     * Despite the method name, this returns the chosen product's category id, or null when no
     * product is chosen.
     */
    @Override
    public String getProductId() {
        return productBean != null ? productBean.cat_id : null;
    }

    /**
     * Resolves the service-content text to an id by name, and also updates serviceContentData as a
     * side effect. Empty text shows a toast but still falls through to the lookup, which returns
     * null when no name matches.
     */
    @Override
    public String getContentId() {
        String content = addOrderServiceContent.getText().toString();
        if (TextUtils.isEmpty(content)) {
            showToast("请先选择服务内容");
        }
        for (CommonData bean : companyServiceData.service_content) {
            if (content.equals(bean.name)) {
                serviceContentData = bean;
                return bean.id;
            }
        }
        return null;
    }

    /**
     * Resolves the level text to its CommonData by name. Empty text shows a toast and continues.
     * It returns null before the company lists load or when no level matches.
     */
    @Override
    public CommonData getLevel() {
        String level = addOrderLevel.getText().toString();
        if (TextUtils.isEmpty(level)) {
            showToast("请先优先级");
        }
        if (companyServiceData == null) {
            return null;
        }
        for (CommonData data : companyServiceData.level) {
            if (level.equals(data.name)) {
                return data;
            }
        }
        return null;
    }

    /**
     * Checks each field in a fixed order and stops at the first missing one with a single toast:
     * buy time, client, order type, product, service content, mode, malfunction, level, contact,
     * mobile, description. Only a complete form reaches the confirm screen.
     */
    public void gotoConfirm() {
        OrderInfoData infoData = new OrderInfoData();
        String buy_time = addOrderBuyTime.getText().toString();
        if (TextUtils.isEmpty(buy_time)) {
            showToast("请选择时间");
            return;
        } else {
            infoData.buy_time = buy_time;
        }
        if (clientBean == null) {
            showToast("请选择客户");
            return;
        } else {
            infoData.clientBean = clientBean;
        }
        if (orderTypeData == null) {
            showToast("请选择在保状态");
            return;
        } else {
            infoData.order_type = orderTypeData;
        }
        if (productBean == null) {
            showToast("请选择产品");
            return;
        } else {
            infoData.productData = productBean;
        }
        if (serviceContentData == null) {
            showToast("请选择服务内容");
            return;
        } else {
            infoData.serviceContentData = serviceContentData;
        }
        if (modesData == null) {
            showToast("请选择服务模式");
            return;
        } else {
            infoData.serviceModesData = modesData;
        }
        if (malfunctionData == null) {
            showToast("请选择故障类型");
            return;
        } else {
            infoData.malfunctionData = malfunctionData;
        }
        // getLevel runs twice on success, and both calls give the same lookup result. With empty
        // level text, getLevel shows its own toast before this one.
        if (getLevel() == null) {
            showToast("请选择优先级");
            return;
        } else {
            infoData.levelData = getLevel();
        }
        // Contact name and mobile are trimmed, so input of only spaces counts as empty. The
        // description below is not trimmed.
        String connection_name = addOrderContact.getText().toString().trim();
        if (TextUtils.isEmpty(connection_name)) {
            showToast("请输入联系人");
            return;
        } else {
            infoData.connection_name = connection_name;
        }
        String connection_mobile = addOrderContactMobile.getText().toString().trim();
        if (TextUtils.isEmpty(connection_mobile)) {
            showToast("请输入联系人电话");
            return;
        } else {
            infoData.connection_mobile = connection_mobile;
        }
        String order_desc = addOrderServiceInfo.getText().toString();
        if (TextUtils.isEmpty(order_desc)) {
            showToast("请填写维修说明");
            return;
        } else {
            infoData.order_desc = order_desc;
        }

        // The order id and a fixed flag of -1 travel with the data, so the confirm screen gets the
        // id of the order being edited.
        infoData.orderId = getIntent().getStringExtra("orderId");
        infoData.flag = -1;
        Intent intent = new Intent(getApplicationContext(), ConfirmAddOrderActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("orderData", infoData);
        intent.putExtras(bundle);
        // This screen stays open behind the confirm screen until the user leaves it or a
        // FinishEvent closes it.
        startActivity(intent);
    }
}
