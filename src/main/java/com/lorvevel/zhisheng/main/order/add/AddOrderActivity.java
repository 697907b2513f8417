/*
 * Collects the fields of a new service order on one screen and passes them, checked, to a
 * confirmation screen. On setup the presenter is asked for the company's service lists; the
 * response, stored by finishCompanyServices, feeds the list dialogs for order state, service
 * content, service mode and priority. Client, product and service description come from child
 * activities through startActivityForResult and are read back in onActivityResult. Breakdown types
 * need a chosen product and arrive later through finishCompanyMalfunctions. gotoConfirm copies the
 * chosen objects into an OrderInfoData and opens ConfirmAddOrderActivity, and a FinishEvent posted
 * on EventBus closes this screen.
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
import com.lorvevel.zhisheng.main.order.product.ChooseProductActivity;
import com.lorvevel.zhisheng.main.order.product.ProductDetailData;
import com.lorvevel.zhisheng.widget.GTitleBar;
import com.lorvevel.zhisheng.widget.dialog.BaseListDialog;
import com.lorvevel.zhisheng.widget.dialog.BaseNiceDialog;
import com.lorvevel.zhisheng.widget.dialog.NiceDialog;
import com.lorvevel.zhisheng.widget.dialog.ViewConvertListener;
import com.lorvevel.zhisheng.widget.dialog.ViewHolder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Both the MVP view that the presenter calls back and the form controller. Choices are kept twice:
 * as display text in the bound TextViews and, for most fields, as the matching CommonData object
 * in the fields below.
 */
public class AddOrderActivity extends BaseMvpActivity<AddOrderView, AddOrderPresenter> implements AddOrderView {


    @BindView(R.id.title_bar)
    GTitleBar titleBar;
    @BindView(R.id.add_order_contact)
    EditText addOrderContact;
    @BindView(R.id.add_order_contact_mobile)
    EditText addOrderContactMobile;
    @BindView(R.id.add_order_submit)
    Button addOrderSubmit;
    @BindView(R.id.add_order_client_name)
    TextView addOrderClientName;
    @BindView(R.id.add_order_client_name_layout)
    RelativeLayout addOrderClientNameLayout;
    @BindView(R.id.add_order_product)
    TextView addOrderProduct;
    @BindView(R.id.add_order_product_layout)
    RelativeLayout addOrderProductLayout;
    @BindView(R.id.add_order_buy_time)
    TextView addOrderBuyTime;
    @BindView(R.id.add_order_buy_time_layout)
    RelativeLayout addOrderBuyTimeLayout;
    @BindView(R.id.add_order_state)
    TextView addOrderState;
    @BindView(R.id.add_order_state_layout)
    RelativeLayout addOrderStateLayout;
    @BindView(R.id.add_order_service_content)
    TextView addOrderServiceContent;
    @BindView(R.id.add_order_service_content_layout)
    RelativeLayout addOrderServiceContentLayout;
    @BindView(R.id.add_order_service_pattern)
    TextView addOrderServicePattern;
    @BindView(R.id.add_order_service_pattern_layout)
    RelativeLayout addOrderServicePatternLayout;
    @BindView(R.id.add_order_breakdown_type)
    TextView addOrderBreakdownType;
    @BindView(R.id.add_order_breakdown_type_layout)
    RelativeLayout addOrderBreakdownTypeLayout;
    @BindView(R.id.add_order_service_info)
    TextView addOrderServiceInfo;
    @BindView(R.id.add_order_service_info_layout)
    RelativeLayout addOrderServiceInfoLayout;
    @BindView(R.id.add_order_level)
    TextView addOrderLevel;
    @BindView(R.id.add_order_level_layout)
    RelativeLayout addOrderLevelLayout;
    /**
     * Request codes that tell onActivityResult which child screen is returning. They only need to
     * differ from one another.
     */
    private static final int REQUEST_CLIENT = 0X1100;
    private static final int REQUEST_PRODUCT = 0X1101;
    private static final int REQUEST_INFO = 0X1102;

    /**
     * The chosen objects that gotoConfirm copies into the order. A null value means that choice
     * has not been made yet, and gotoConfirm then stops with a toast.
     */
    private ChooseClientData.ListBean clientBean;
    private CommonData productBean;
    private CompanyServiceData companyServiceData;
    private CommonData orderTypeData;
    private CommonData serviceContentData;
    private CommonData malfunctionData;
    private CommonData modesData;

    @Override
    public AddOrderPresenter initPresenter() {
        // The activity passes itself both as the context and as the AddOrderView that receives the
        // callbacks.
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
        // Registering here lets onFinishEvent close this form once a FinishEvent is posted.
        EventBus.getDefault().register(this);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public  void  onFinishEvent(FinishEvent event){
        // Runs on the main thread, so finish() is called safely from whatever thread posted the
        // event.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so the bus stops holding this finished
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setListener() {
        // Starts the request whose answer reaches finishCompanyServices. Until it arrives, the
        // state, content, mode and level rows return without opening anything.
        presenter.getCompanyServices(1);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    public void initLogic() {

    }

    @Override
    public void initRefPush() {

    }

    @OnClick({R.id.add_order_client_name_layout, R.id.add_order_product_layout, R.id.add_order_buy_time_layout,
            R.id.add_order_state_layout, R.id.add_order_service_content_layout, R.id.add_order_service_pattern_layout,
            R.id.add_order_breakdown_type_layout, R.id.add_order_service_info_layout, R.id.add_order_level_layout,
            R.id.add_order_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_order_client_name_layout:
                // The picked client comes back under the "customer" extra and is handled in the
                // REQUEST_CLIENT branch of onActivityResult.
                startActivityForResult(new Intent(getApplicationContext(), ChooseClientActivity.class), REQUEST_CLIENT);
                break;
            case R.id.add_order_product_layout:
                // Products are listed per client, so the chooser needs the client id. Without a
                // client only a toast appears asking for one.
                if (clientBean != null) {
                    Intent intent = new Intent(getApplicationContext(), ChooseProductActivity.class);
                    intent.putExtra("customer_id", clientBean.id);
                    startActivityForResult(intent, REQUEST_PRODUCT);
                }else {
                    showToast("请先选择客户");
                }
                break;
            case R.id.add_order_buy_time_layout:
                showSelectDialog(R.layout.dialog_time, new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                        TextView ok = holder.getView(R.id.base_dialog_ok);
                        final DatePicker datePicker = holder.getView(R.id.dialog_date_picker);
                        ok.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                // DatePicker months are zero-based, hence the +1, and nothing is
                                // zero-padded. Month index 2 with day 5 gives text ending "-3-5".
                                // gotoConfirm later sends this text as buy_time unchanged.
                                String time = datePicker.getYear() + "-" + (datePicker.getMonth() + 1) + "-" + datePicker.getDayOfMonth();
                                addOrderBuyTime.setText(time);
                            }
                        });
                    }
                });
                break;
            case R.id.add_order_state_layout:
                if (companyServiceData==null){
                    break;
                }
              BaseListDialog dialog=new BaseListDialog();
                // The state, content, mode and level lists come from the finishCompanyServices
                // response; until it has arrived these rows do nothing.
                dialog.setData(companyServiceData.order_type);
                dialog.show(getSupportFragmentManager(),"di");
                dialog.setSelectListener(new BaseListDialog.OnListSelectListener() {
                    @Override
                    public void onSelect(String data, int position) {
                        addOrderState.setText(data);
                        // Maps the picked display name back to its object. There is no break, so
                        // if two entries share a name the last one wins.
                        for (CommonData value:companyServiceData.order_type) {
                            if (data.equals(value.name)){
                                orderTypeData=value;
                            }
                        }
                    }
                });
                break;
            case R.id.add_order_service_content_layout:
                if (companyServiceData==null){
                    break;
                }
                BaseListDialog serviceContentDialog=new BaseListDialog();
                serviceContentDialog.setData(companyServiceData.service_content);
                serviceContentDialog.show(getSupportFragmentManager(),"di");
                serviceContentDialog.setSelectListener(new BaseListDialog.OnListSelectListener() {
                    @Override
                    public void onSelect(String data, int position) {
                        addOrderServiceContent.setText(data);
                        // Same name lookup as for the order state, also without a break, so the
                        // last entry with a matching name is stored.
                        for (CommonData value:companyServiceData.service_content) {
                            if (data.equals(value.name)){
                                serviceContentData=value;
                            }
                        }
                    }
                });
                break;
            case R.id.add_order_service_pattern_layout:
                if (companyServiceData==null){
                    break;
                }
                BaseListDialog modesDialog=new BaseListDialog();
                modesDialog.setData(companyServiceData.modes);
                modesDialog.show(getSupportFragmentManager(),"di");
                modesDialog.setSelectListener(new BaseListDialog.OnListSelectListener() {
                    @Override
                    public void onSelect(String data, int position) {
                        addOrderServicePattern.setText(data);
                        // Here the loop stops at the first entry whose name matches.
                        for (CommonData value:companyServiceData.modes) {
                            if (data.equals(value.name)){
                                modesData=value;
                                break;
                            }
                        }
                    }
                });
                break;
            case R.id.add_order_breakdown_type_layout:
                if (productBean==null){
                    showToast("请选择产品");
                    break;
                }
                // Breakdown types depend on the product, so they are fetched on each click. The
                // list dialog opens only when finishCompanyMalfunctions receives a non-empty
                // response.
                presenter.getCompanyMalfunctions(1, productBean.product_id);
                break;
            case R.id.add_order_service_info_layout:
                // Passes the current description so the info screen starts from it. The edited
                // text returns in the REQUEST_INFO branch.
                Intent intent=new Intent(getApplication(),ClientServiceInfoActivity.class);
                String content=addOrderServiceInfo.getText().toString();
                intent.putExtra("content",content);
                startActivityForResult(intent,REQUEST_INFO);
                break;
            case R.id.add_order_level_layout:
                if (companyServiceData==null){
                    break;
                }
             BaseListDialog levelDialog=new BaseListDialog();
                levelDialog.setData(companyServiceData.level);
                levelDialog.show(getSupportFragmentManager(),"di");
                levelDialog.setSelectListener(new BaseListDialog.OnListSelectListener() {
                    @Override
                    public void onSelect(String data, int position) {
                        // Only the text is set. gotoConfirm turns it back into an object through
                        // getLevel, which looks the name up in companyServiceData.level.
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
        // A cancelled child screen leaves every field as it was.
        if (resultCode==RESULT_OK){


        Bundle bundle=data.getExtras();
        switch (requestCode) {
            case REQUEST_CLIENT:
                clientBean= (ChooseClientData.ListBean) bundle.getSerializable("customer");
                if (clientBean!=null){
                    addOrderClientName.setText(clientBean.name);
                }
                break;
            case REQUEST_PRODUCT:

                // Bundle.getInt returns 0 when "flag" is absent, so a missing flag takes the
                // plain-product branch.
                int flag=bundle.getInt("flag");
                // -2: a product with serial details was picked
                if (flag== -2){
                    ProductDetailData productDetailData= (ProductDetailData) bundle.getSerializable("productDetailData");
                    if (productDetailData!=null){
                        addOrderProduct.setText(productDetailData.prodcut_name);
                        addOrderBuyTime.setText(productDetailData.buy_date);
                        addOrderState.setText(productDetailData.order_type_txt);
                        // Turns the detailed product into the CommonData form that the other
                        // methods expect. productBean is what gotoConfirm checks, and cat_id is
                        // what getProductId returns.
                        productBean=new CommonData();
                        productBean.cat_id=productDetailData.cat_id;
                        productBean.id=productDetailData.prodcut_id;
                        productBean.product_id=productDetailData.prodcut_id;
                        productBean.name=productDetailData.prodcut_name;
                        // Fills the order state from the product only when its text is present.
                        // Otherwise any earlier orderTypeData is kept.
                        if (!TextUtils.isEmpty(productDetailData.order_type_txt)){
                            orderTypeData=new CommonData();
                            orderTypeData.value=productDetailData.order_type;
                            orderTypeData.name=productDetailData.order_type_txt;
                        }
                    }
                }else {
                    // A plain product has no purchase date or order state, so values left by an
                    // earlier detailed pick are cleared. orderTypeData is also reset, which makes
                    // gotoConfirm ask for the state again.
                    addOrderBuyTime.setText("");

                    addOrderState.setText("");
                    orderTypeData=null;
                    productBean=null;
                    productBean = (CommonData) bundle.getSerializable("productBean");
                    if (productBean!=null){
                        addOrderProduct.setText(productBean.name);
                    }
                }

                break;
            case REQUEST_INFO:
                // Fills the description row with whatever text the info screen returned under
                // "content".
                String content=data.getStringExtra("content");
                addOrderServiceInfo.setText(content);
                break;

        }
        }
    }
    /*显示选择框*/


    public void showSelectDialog(@LayoutRes int layoutid, ViewConvertListener listener) {
        // Shows the given layout as a bottom sheet with a light dim behind it. The listener binds
        // the dialog's views once they are inflated.
        NiceDialog.init()
                .setLayoutId(layoutid)
                .setConvertListener(listener)
                .setDimAmount(0.3f)
                .setShowBottom(true)
                .show(getSupportFragmentManager());
    }

    /**
     * 数据请求完成
     *
     * @param data
     */
    @Override
    public void finishCompanyServices(CompanyServiceData data) {
        // Only stores the lists. Each picker row reads them when clicked.
        companyServiceData = data;
    }

    /**
     * 数据请求完成
     *
     * @param data
     */
    @Override
    public void finishCompanyModes(CompanyModesData data) {
        // Opens a mode picker only for a non-null list. Picking an entry sets both the shown text
        // and modesData, and the first entry whose name matches wins.
        if (data != null && data.list != null) {
         final   BaseListDialog dialog=new BaseListDialog();
            dialog.setData(data.list);
            dialog.show(getSupportFragmentManager(),"di");
            dialog.setSelectListener(new BaseListDialog.OnListSelectListener() {
                @Override
                public void onSelect(String name, int position) {
                    addOrderServicePattern.setText(name);
                    for (CommonData value:data.list) {
                        if (name.equals(value.name)){
                            modesData=value;
                            break;
                        }
                    }
                }
            });
        }
    }

    /**
     * 数据请求完成
     *
     * @param data
     */
    @Override
    public void finishCompanyMalfunctions(MalfunctionData data) {
        // Runs after the request made from the breakdown-type row. It opens the picker and stores
        // the first entry whose name matches the pick as malfunctionData.
        if (data != null && data.list != null) {
      final BaseListDialog dialog=new BaseListDialog();
            dialog.setData(data.list);
            dialog.show(getSupportFragmentManager(),"di");
            dialog.setSelectListener(new BaseListDialog.OnListSelectListener() {
                @Override
                public void onSelect(String name, int index) {
                    addOrderBreakdownType.setText(name);
                    for (CommonData value:data.list) {
                        if (name.equals(value.name)){
                            malfunctionData=value;
                            break;
                        }
                    }
                }
            });

        }
    }

    @Override
    public String getProductId() {
        // Returns the category id of the chosen product, or null before a product is picked.
        return productBean!=null?productBean.cat_id:null;
    }

    @Override
    public String getContentId() {

        // An empty selection shows a toast, but the lookup still runs and then finds no match.
        String content=addOrderServiceContent.getText().toString();
        if (TextUtils.isEmpty(content)){
            showToast("请先选择服务内容");
        }
        // Resolves the shown name to its entry, refreshes serviceContentData as a side effect and
        // returns its id. It returns null when no name matches.
        for (CommonData bean:companyServiceData.service_content) {
            if (content.equals(bean.name)){
                serviceContentData=bean;
                return bean.id;
            }
        }
        return null;
    }

    @Override
    public CommonData getLevel() {
        // An empty selection shows a toast, and the search below then returns null.
        String level=addOrderLevel.getText().toString();
        if (TextUtils.isEmpty(level)){
            showToast("请先优先级");
        }
        // Returns the first level whose name equals the shown text, so the result can be checked
        // for null and then stored.
        for (CommonData bean:companyServiceData.level){
            if (level.equals(bean.name)){
                return bean;
            }
        }
        return null;
    }

    /*进入确认页面*/

  public void  gotoConfirm(){
      // Checks the fields in a fixed order. The first one missing shows its toast and returns, so
      // the user sees one message per tap and nothing opens until every field is set.
      OrderInfoData data=new OrderInfoData();
      String time=addOrderBuyTime.getText().toString();
      if (TextUtils.isEmpty(time)){
          showToast("请选择时间");
          return;
      }
      data.buy_time=time;
      if (clientBean==null){
          showToast("请选择客户");
          return;
      }
      data.clientBean = clientBean;
      if (orderTypeData==null){
          showToast("请选择在保状态");
          return;
      }
      data.order_type = orderTypeData;
      if (productBean==null){
          showToast("请选择产品");
          return;
      }
      data.productData = productBean;
      if (serviceContentData==null){
          showToast("请选择服务内容");
          return;
      }
      data.serviceContentData = serviceContentData;
      if (modesData==null){
          showToast("请选择服务模式");
          return;
      }
      data.serviceModesData = modesData;
      if (malfunctionData==null){
          showToast("请选择故障类型");
          return;
      }
      data.malfunctionData = malfunctionData;

      // getLevel is called here and again on the next assignment. An empty level row therefore
      // shows its toast inside getLevel before this one.
      if (getLevel()==null){
          showToast("请选择优先级");
          return;
      }
      data.levelData = getLevel();
      // Contact name and phone are trimmed, so input made only of spaces counts as empty.
      String contact=addOrderContact.getText().toString().trim();
      if (TextUtils.isEmpty(contact)){
          showToast("请输入联系人");
          return;
      }
      data.connection_name=contact;
      String mobile=addOrderContactMobile.getText().toString().trim();
      if (TextUtils.isEmpty(mobile)){
          showToast("请输入联系人电话");
          return;
      }
    data.connection_mobile=mobile;
      // The description is not trimmed, unlike the contact fields.
      String  desc=addOrderServiceInfo.getText().toString();
      if (TextUtils.isEmpty(desc)){
          showToast("请填写维修说明");
          return;
      }
      data.order_desc=desc;
      // The confirmation screen receives this value inside the order data.
      data.flag=1;
      // This form stays on the back stack behind the confirmation screen until a FinishEvent
      // closes it.
      Intent  confirm=new Intent(getApplicationContext(), ConfirmAddOrderActivity.class);
      Bundle bundle=new Bundle();
      bundle.putSerializable("orderData",data);
      confirm.putExtras(bundle);
      startActivity(confirm);

  }










}
