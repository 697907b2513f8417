/*
 * Shows one work order, loads it through the presenter and lets the user act on it according to
 * the order's numeric state and the user's permission strings. finishData receives the loaded
 * OrderDetailData, refills the header views, rebuilds the tabs and pager, and picks which action
 * rows and bottom-button label to show. Each success callback from the presenter
 * (finishDataAppoint, finishDataBook and the rest) calls getOrderDetail again, so the screen is
 * redrawn from a fresh load after every action. The presenter reads its inputs back through
 * getters such as getOrderId, getWorkerId, getBookTime, getFlag, getContent and getSiteId, which
 * return fields filled by child-screen results and the time dialog. EventBus events also trigger
 * reloads, and the image-upload success event leads on to confirming the order.
 */
package com.lorvevel.zhisheng.main.order.detail;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.activity.BaseMvpActivity;
import com.lorvevel.zhisheng.activity.PayQRCodeActivity;
import com.lorvevel.zhisheng.application.GApplication;
import com.lorvevel.zhisheng.data.SharedPreferencesUtil;
import com.lorvevel.zhisheng.entity.AddOrderEvent;
import com.lorvevel.zhisheng.entity.IsOk;
import com.lorvevel.zhisheng.entity.RefreshDetailEvent;
import com.lorvevel.zhisheng.entity.UploadImageEvent;
import com.lorvevel.zhisheng.entity.event.FinishMessageList;
import com.lorvevel.zhisheng.main.order.RecentOrderDao;
import com.lorvevel.zhisheng.main.order.add.EditOrderActivity;
import com.lorvevel.zhisheng.main.order.allot.AllotOrderActivity;
import com.lorvevel.zhisheng.main.order.allot.SiteData;
import com.lorvevel.zhisheng.main.order.appoint.AppointOrderActivity;
import com.lorvevel.zhisheng.main.order.handle.HandleOrderActivity;
import com.lorvevel.zhisheng.main.order.message.MessageListActivity;
import com.lorvevel.zhisheng.main.order.message.MessageListData;
import com.lorvevel.zhisheng.main.order.track.WorkOrderTrackActivity;
import com.lorvevel.zhisheng.main.picview.ImagePicker;
import com.lorvevel.zhisheng.main.picview.loader.GlideImageLoader;
import com.lorvevel.zhisheng.main.picview.view.CropImageView;
import com.lorvevel.zhisheng.utils.DateUtils;
import com.lorvevel.zhisheng.utils.ToastUtil;
import com.lorvevel.zhisheng.widget.BaseDialog;
import com.lorvevel.zhisheng.widget.GTitleBar;
import com.lorvevel.zhisheng.widget.MyViewPager;
import com.lorvevel.zhisheng.widget.OrderDetailMenuPop;
import com.lorvevel.zhisheng.widget.dialog.SelectTimeDialogFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the presenter's view, as the time-picker dialog's button listener and as the title-bar
 * menu popup's click listener, so all three call back into this one instance.
 */
public class OrderDetailActivity extends BaseMvpActivity<OrderDetailView, OrderDetailPresenter> implements OrderDetailView, SelectTimeDialogFragment.OnButtonClickListener, OrderDetailMenuPop.OrderDetailMenuPopOnClick {

    /**
     * Starts empty but is replaced in setListener by the "orderId" intent extra, which is null
     * when the launching intent lacks it; every child screen opened from here receives this value.
     */
    String orderId = "";
    /**
     * Message id from the launching intent, passed only to the first load in setListener;
     * pull-to-refresh and every later reload use the no-argument getOrderDetail.
     */
    String msg_id;
    @BindView(R.id.detail_tab)
    TabLayout detailTab;
    @BindView(R.id.detail_refresh)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.detail_order_no)
    TextView detailOrderNo;
    @BindView(R.id.detail_order_state)
    TextView detailOrderState;
    @BindView(R.id.detail_state)
    TextView detailState;
    @BindView(R.id.detail_client_name)
    TextView detailClientName;
    @BindView(R.id.detail_address)
    TextView detailAddress;
    @BindView(R.id.detail_malfunction)
    TextView detailMalfunction;
    @BindView(R.id.detail_service_content)
    TextView detailServiceContent;
    @BindView(R.id.detail_modes)
    TextView detailModes;
    @BindView(R.id.detail_level)
    TextView detailLevel;
    @BindView(R.id.detail_product)
    TextView detailProduct;

    /**
     * Request codes for startActivityForResult; onActivityResult matches on them to tell which
     * child screen has returned, so each code must stay distinct.
     */
    private static final int REQUEST_ALLOT = 0x0401;
    private static final int REQUEST_RESET_ALLOT = 0x3301;
    private static final int REQUEST_APPOINT = 0x0402;
    private static final int REQUEST_RESET_APPOINT = 0x3302;
    private static final int REQUEST_APPLY_PARTS = 0x0403;
    private static final int REQUEST_SERVICE_ITEMS = 0x0404;
    private static final int REQUEST_OTHER_FEES = 0x0405;
    private static final int REQUEST_CHECK_PART = 0x0406;
    private static final int REQUEST_CHECK_FEE = 0x0407;
    private static final int REQUEST_CHECK_ITEM = 0x0408;
    private static final int REQUEST_CHECK_PART_RECEIVE = 0x0409;

    @BindView(R.id.detail_client_name_value)
    TextView detailClientNameValue;
    @BindView(R.id.detail_client_mobile)
    TextView detailClientMobile;
    @BindView(R.id.detail_address_value)
    TextView detailAddressValue;
    @BindView(R.id.detail_malfunction_value)
    TextView detailMalfunctionValue;
    @BindView(R.id.detail_product_value)
    TextView detailProductValue;
    @BindView(R.id.detail_service_content_value)
    TextView detailServiceContentValue;
    @BindView(R.id.detail_service_info_value)
    TextView detailServiceInfoValue;
    @BindView(R.id.detail_modes_value)
    TextView detailModesValue;
    @BindView(R.id.detail_level_value)
    TextView detailLevelValue;
    @BindView(R.id.detail_state_value)
    TextView detailStateValue;

    @BindView(R.id.detail_open_close)
    ImageView taggleImage;
    @BindView(R.id.title_bar)
    GTitleBar titleBar;
    @BindView(R.id.detail_pager)
    MyViewPager viewPager;
    @BindView(R.id.detail_expand_layout)
    LinearLayout expandLayout;

    /**
     * titleList sets both the number of tabs and the adapter's page count, while fragList always
     * holds the same two fragments in order: operation first, evaluation second.
     */
    private List<String> titleList = new ArrayList<>();
    private List<Fragment> fragList = new ArrayList<>();
    private DetailOperationFragment operationFragment;
    private DetailEvaluateFragment evaluateFragment;

    //append layout(追加)
    @BindView(R.id.detail_allot_layout)
    RelativeLayout detailAllotLayout;
    @BindView(R.id.detail_allot)
    TextView detailAllot;
    @BindView(R.id.detail_allot_value)
    TextView detailAllotValue;
    @BindView(R.id.detail_allot_call)
    TextView detailAllotCall;
    @BindView(R.id.detail_appoint_layout)
    RelativeLayout detailAppointLayout;
    @BindView(R.id.detail_appoint)
    TextView detailAppoint;
    @BindView(R.id.detail_appoint_value)
    TextView detailAppointValue;
    @BindView(R.id.detail_appoint_call)
    TextView detailAppointCall;
    @BindView(R.id.detail_book_layout)
    RelativeLayout detailBookLayout;
    @BindView(R.id.detail_book)
    TextView detailBook;
    @BindView(R.id.detail_book_value)
    TextView detailBookValue;
    @BindView(R.id.detail_book_choose)
    TextView detailBookChoose;
    @BindView(R.id.detail_bottom_btn)
    Button detailBottomBtn;

    @BindView(R.id.message_layout)
    View messageLayout;
    @BindView(R.id.message_title)
    TextView messageTitle;
    @BindView(R.id.message_time)
    TextView messageTime;
    @BindView(R.id.message_content)
    TextView messageContent;

    /**
     * Set by onConfirmDialogButtonClick and handed to the presenter through getBookTime when the
     * booking is sent.
     */
    private String selectDate;
    /**
     * workerData comes from the appoint screen's result; siteBean comes from the allot screen's
     * result only when that result's flag is -1.
     */
    private SiteData.SiteBean workerData;
    private SiteData.SiteBean siteBean;

    /**
     * Last loaded order; null until the first finishData. The back button, the menu, the map link
     * and the finish-service check all read fields from it.
     */
    private OrderDetailData orderDetailData;
    /**
     * Each successful action adds the current order to this DAO, which is built in setListener
     * from the activity's context.
     */
    RecentOrderDao orderDao;
    /**
     * Starts at -2, a value no allot result sets; an allot result sets it to 1 (free content
     * chosen, allotContent filled), -1 (a site chosen, siteBean filled) or 0 when the extra is
     * absent.
     */
    private int allotFlag = -2;
    private String allotContent;

    private static final int REQUEST_CANCEL_ORDER = 0x0301;
    /**
     * True while a reassign or redispatch chosen from the menu is pending, so the bottom button
     * sends the reset request rather than a first assignment; cleared by finishData and by the
     * matching success callback.
     */
    private boolean isResetAssign = false;
    private boolean isResetDispatch = false;

    @Override
    public OrderDetailPresenter initPresenter() {
        return new OrderDetailPresenter(this, this);
    }

    @Override
    public boolean getSwipeBackEnable() {
        return true;
    }

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.aty_order_detail);
    }

    /**
     * Order matters here: both fragments are created and put in fragList before the first load is
     * requested, because finishData hands data to them and getHandleTxt reads from
     * operationFragment.
     */
    @Override
    public void setListener() {
        orderDao = new RecentOrderDao(context);
        detailTab.setTabMode(TabLayout.MODE_FIXED);
        operationFragment = new DetailOperationFragment();
        evaluateFragment = new DetailEvaluateFragment();
        fragList.add(operationFragment);
        fragList.add(evaluateFragment);
        Intent intent = getIntent();
        orderId = intent.getStringExtra("orderId");
        msg_id = intent.getStringExtra("msg_id");
        // First load uses the message-id overload; the result arrives later through finishData.
        presenter.getOrderDetail(msg_id);
        titleBar.setRightIcon(R.drawable.icon_more);

        // Asks for confirmation before leaving only when all three hold: the operation fragment
        // has handle text, the user has "worker_service" permission, and the order is in state 40.
        // In any other case the screen closes at once, since the text would be lost.
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(getHandleTxt())) {
                    if (GApplication.getInstance().getUserPermissions().contains("worker_service")) {
                        if (orderDetailData.state == 40) {
                            BaseDialog dialog = new BaseDialog(OrderDetailActivity.this, R.style.NiceDialog);
                            dialog.create();
                            dialog.setMessage("离开后将不会保存您填写的处理说明，您确定要离开吗？");
                            dialog.setOnItemCheckListener(new BaseDialog.OnItemCheckListener() {
                                @Override
                                public void onItemCheck() {
                                    finish();
                                }
                            });
                            dialog.show();
                        } else {
                            finish();
                        }
                    } else {
                        finish();
                    }
                } else {
                    finish();
                }
            }
        });
        titleBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orderDetailData != null) {
                    OrderDetailMenuPop.showPopupWindowView(context, titleBar, OrderDetailActivity.this, orderDetailData);
                } else {
                    showToast("数据错误");
                }
            }
        });
        // Opens the payment QR screen for this order, under the extra key "order_id", which
        // differs from the "orderId" key used elsewhere.
        findViewById(R.id.detail_pay_qr).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, PayQRCodeActivity.class).putExtra("order_id", orderId));
            }
        });
        // A pull-to-refresh reloads the order and clears the images chosen in the operation
        // fragment, so the redrawn page does not keep earlier picks; finishData stops the spinner.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.getOrderDetail();
                if (operationFragment != null) {
                    operationFragment.clearImage();
                }
            }
        });
    }

    @Override
    public void initLogic() {
        initImagePicker();
    }

    /**
     * Configures the picker instance from ImagePicker.getInstance: camera shown, no crop, at most
     * four images per pick, with an 800 by 800 crop box and 1000 by 1000 output used only if
     * cropping is enabled.
     */
    private void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);  //显示拍照按钮
        imagePicker.setCrop(false);        //允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(true); //是否按矩形区域保存
        imagePicker.setSelectLimit(4);    //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);   //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);  //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);    //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);    //保存文件的高度。单位像素
    }

    @Override
    public void initRefPush() {

    }

    @Override
    public void finishData(OrderDetailData data) {
        // Stops the pull-to-refresh spinner whichever path started the load.
        if (refreshLayout.isRefreshing())
            refreshLayout.setRefreshing(false);

        // A fresh load ends any pending reassign or redispatch, so the bottom button goes back to
        // the first-time requests.
        isResetAssign = false;
        isResetDispatch = false;
        // Tabs are built from scratch on each load: always "处理结果", plus "客户评价" only when the order
        // is in state 60, giving one or two pages.
        titleList.clear();
        titleList.add("处理结果");
        setMessage(data.messages);
        if (data.state == 60) {
            titleList.add("客户评价");
        }

        for (int i = 0; i < titleList.size(); i++) {
            detailTab.addTab(detailTab.newTab().setText(titleList.get(i)));
        }
        // setupWithViewPager rebuilds the tabs from the adapter's page titles, so titleList must
        // be complete before this point.
        // The adapter is kept across reloads: a new one set while the pager is hidden would detach
        // the pages and add them back only at the next layout, after the data below was handed out.
        if (viewPager.getAdapter() == null) {
            viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        } else {
            viewPager.getAdapter().notifyDataSetChanged();
        }
        detailTab.setupWithViewPager(viewPager);

        // With a single tab (any state other than 60), the tab strip is collapsed to zero height
        // while the pager keeps showing its one page. Two tabs give it back its height.
        if (titleList.size() == 1) {

            detailTab.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0));

        } else if (detailTab.getLayoutParams().height == 0) {

            detailTab.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        }
        // Stored before the views are filled, so click handlers and the presenter getters see the
        // new data from here on.
        orderDetailData = data;
        detailOrderNo.setText(data.order_no);
        detailOrderState.setText(data.state_txt);
        detailClientNameValue.setText(data.customer_name);
        detailClientMobile.setText(data.customer_mobile);
        detailAddressValue.setText(data.full_address);
        detailMalfunctionValue.setText(data.malfunction_name);
        detailServiceContentValue.setText(data.service_content_name);
        detailServiceInfoValue.setText(data.order_desc);
        detailModesValue.setText(data.mode_name);
        detailLevelValue.setText(data.level_name);
        // Product line joins category and product name, so category "A" and product "B" show as
        // "[A]B".
        detailProductValue.setText("[" + data.cat_name + "]" + data.product_name);
        detailBookValue.setText(data.booked_at);
        detailStateValue.setText(data.order_type_txt);

        detailBookLayout.setVisibility(View.GONE);


        // viewReset hides every action row, the bottom button, the pager and the tabs; the state
        // switch below then turns back on only what that state needs.
        viewReset();
        // Each state picks its badge background and, when the user holds the matching permission
        // string, the bottom-button label: 0 handle ("受理工单"), 5 dispatch ("分配给"), 10 assign
        // ("指派给"), 20 book ("预约时间"), 30 start ("开始服务") and 40 finish ("完成服务"). States without a
        // case keep everything viewReset hid.
        switch (data.state) {
            case -5:
                taggleImage.setVisibility(View.GONE);
                detailOrderState.setBackgroundResource(R.drawable.order_state_refused);
                break;
            case -1:
                taggleImage.setVisibility(View.GONE);
                break;
            case 0:
                taggleImage.setVisibility(View.GONE);
                detailOrderState.setBackgroundResource(R.drawable.order_state_daifenpei);
                // Without "handle_order" the button stays hidden from viewReset, so the order
                // shows read-only for this user.
                if (GApplication.getInstance().getUserPermissions().contains("handle_order")) {
                    detailBottomBtn.setVisibility(View.VISIBLE);
                    detailBottomBtn.setText("受理工单");
                }
                break;
            case 5:
                taggleImage.setVisibility(View.GONE);
                detailOrderState.setBackgroundResource(R.drawable.order_state_acccepted);

                if (GApplication.getInstance().getUserPermissions().contains("dispatch_order")) {
                    detailBottomBtn.setVisibility(View.VISIBLE);
                    detailAllotLayout.setVisibility(View.VISIBLE);
                    detailBottomBtn.setText("分配给");
                }
                break;
            case 10:
                taggleImage.setVisibility(View.GONE);
                detailOrderState.setBackgroundResource(R.drawable.order_state_daizhipai);
                if (GApplication.getInstance().getUserPermissions().contains("assign_order")) {
                    detailBottomBtn.setVisibility(View.VISIBLE);
                    detailAppointLayout.setVisibility(View.VISIBLE);
                    detailBottomBtn.setText("指派给");
                }
                break;
            case 15:
                taggleImage.setVisibility(View.GONE);
                detailOrderState.setBackgroundResource(R.drawable.order_state_daifenpei);
                break;
            case 20:
                taggleImage.setVisibility(View.GONE);
                detailOrderState.setBackgroundResource(R.drawable.order_state_daiyuyue);
                if (GApplication.getInstance().getUserPermissions().contains("worker_service")) {
                    detailBookLayout.setVisibility(View.VISIBLE);
                    detailBottomBtn.setVisibility(View.VISIBLE);
                    detailBottomBtn.setText("预约时间");
                }
                break;
            case 30:
                taggleImage.setVisibility(View.GONE);
                detailOrderState.setBackgroundResource(R.drawable.order_state_daiyuyue);
                if (GApplication.getInstance().getUserPermissions().contains("worker_service")) {
                    detailBookLayout.setVisibility(View.VISIBLE);
                    detailBottomBtn.setVisibility(View.VISIBLE);
                    detailBottomBtn.setText("开始服务");
                }
                break;
            // States 40 and 60 are the only cases that make the pager and tabs visible, and they
            // collapse the details section behind the open/close toggle. In state 40 the booking
            // row is hidden first, then shown again with the finish button for "worker_service"
            // users.
            case 40:
                expandLayout.setVisibility(View.GONE);
                taggleImage.setVisibility(View.VISIBLE);
                taggleImage.setImageResource(R.drawable.icon_open);
                detailBookLayout.setVisibility(View.GONE);
                viewPager.setVisibility(View.VISIBLE);
                detailTab.setVisibility(View.VISIBLE);
                detailOrderState.setBackgroundResource(R.drawable.order_state_fuwuzhong);
                if (GApplication.getInstance().getUserPermissions().contains("worker_service")) {
                    detailBottomBtn.setVisibility(View.VISIBLE);
                    detailBookLayout.setVisibility(View.VISIBLE);
                    detailBottomBtn.setText("完成服务");
                }
                break;
            case 60:
                expandLayout.setVisibility(View.GONE);
                taggleImage.setVisibility(View.VISIBLE);
                taggleImage.setImageResource(R.drawable.icon_open);
                detailBookLayout.setVisibility(View.GONE);
                viewPager.setVisibility(View.VISIBLE);
                detailTab.setVisibility(View.VISIBLE);
                break;
            case 99:
                taggleImage.setVisibility(View.GONE);
                detailOrderState.setBackgroundResource(R.drawable.order_state_cancel);
                break;
            default:
                break;

        }
        // Fragments receive the data only when the pager is on screen, which follows from the
        // switch above: states 40 and 60.
        if (viewPager.isShown()) {
            operationFragment.finishData(data);
            evaluateFragment.finishData(data);
        }
    }

    /**
     * 消息
     */
    private void setMessage(MessageListData.MessageBean messages) {
        // The message row is shown only when a message exists and has an id; any other case hides
        // it, so a stale message from an earlier load does not remain.
        if (messages != null && messages.id != null) {
            messageLayout.setVisibility(View.VISIBLE);
            messageContent.setText(messages.content);
            messageTime.setText(messages.created_at);
            messageTitle.setText(messages.user_name);
        } else {
            messageLayout.setVisibility(View.GONE);
        }
    }


    /**
     * Public, and it is called on every load before the state switch, so any view the switch sets
     * visible must also be hidden here to avoid staying on after a state change.
     */
    public void viewReset() {
        detailAllotLayout.setVisibility(View.GONE);
        detailAppointLayout.setVisibility(View.GONE);
        detailBookLayout.setVisibility(View.GONE);
        detailBottomBtn.setVisibility(View.GONE);
        viewPager.setVisibility(View.GONE);
        detailTab.setVisibility(View.GONE);
    }

    @Override
    public void finishDataAppoint(IsOk isOk) {
        showToast("指派工单成功");
        // A successful assignment ends a pending reassign, so the next click on the bottom button
        // starts a fresh assignment.
        isResetAssign = false;
        // Records the order data as it was before this action, since the reload below has not
        // returned yet.
        orderDao.add(orderDetailData);
        presenter.getOrderDetail();
    }

    @Override
    public void finishDataBook(IsOk isOk) {
        showToast("预约成功");
        orderDao.add(orderDetailData);
        presenter.getOrderDetail();
    }

    @Override
    public void finishDataStartService(IsOk isOk) {
        showToast("已经开始服务");
        orderDao.add(orderDetailData);
        presenter.getOrderDetail();
    }

    @Override
    public void finishDataDelete(IsOk isOk) {
        showToast("删除成功");
        orderDao.add(orderDetailData);
        presenter.getOrderDetail();
    }

    @Override
    public void finishDataStar(IsOk isOk) {
        // is_stars still holds the value from before the request, so 0 means the order has just
        // been starred and any other value means the star was removed.
        if (orderDetailData.is_stars == 0) {
            showToast("已标记为星");
        } else {
            showToast("已取消星标");
        }
        presenter.getOrderDetail();
    }

    @Override
    public String getOrderId() {
        return orderId;
    }

    @Override
    public String getWorkerId() {
        // Null until an appoint result carries a worker, so the presenter may receive null if the
        // user assigns before choosing anyone.
        return workerData != null ? workerData.id : null;
    }

    @Override
    public String getBookTime() {
        return selectDate;
    }

    @Override
    public String getHandleTxt() {
        // Delegates to the operation fragment, which setListener creates before the first load, so
        // this never reads an unset field.
        return operationFragment.getHandleTxt();
    }

    @Override
    public void finishDataAllot(IsOk isOk) {
        showToast("分配成功");
        isResetDispatch = false;
        orderDao.add(orderDetailData);
        presenter.getOrderDetail();
    }

    @Override
    public void finishConfirm(IsOk isOk) {
        showToast("完成工单");
        orderDao.add(orderDetailData);
        presenter.getOrderDetail();
    }

    @Override
    public int getFlag() {
        // Read by the presenter together with getContent or getSiteId; which of those is
        // meaningful depends on this flag (1 for content, -1 for site).
        return allotFlag;
    }

    @Override
    public String getContent() {
        return allotContent;
    }

    @Override
    public String getSiteId() {
        // Reads siteBean directly, so it depends on an allot result with flag -1 having been
        // received first.
        return siteBean.id;
    }

    /**
     * A single handler for the bottom button, the action rows, the phone number, the map link, the
     * expand toggle and the message row; Butter Knife binds these ids.
     */
    @OnClick({R.id.detail_bottom_btn, R.id.detail_client_name, R.id.detail_allot_value, R.id.detail_appoint_value,
            R.id.detail_allot_layout, R.id.detail_appoint_layout, R.id.detail_book_layout, R.id.detail_open_close,
            R.id.detail_client_mobile, R.id.detail_map, R.id.message_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.detail_bottom_btn:
                Intent intent;
                // The action is chosen by the button's current label rather than by order state,
                // because onConfirmDialogButtonClick changes the label to "完成预约" without a reload.
                String bottomText = detailBottomBtn.getText().toString();
                if ("受理工单".equals(bottomText)) {
                    intent = new Intent(getApplication(), HandleOrderActivity.class);
                    intent.putExtra("orderId", orderId);
                    startActivity(intent);

                } else if ("指派给".equals(bottomText)) {

                    // Set through menu item 10; if the user left the appoint screen without a
                    // result, the flag stays set and this click sends the reset request.
                    if (isResetAssign) {
                        presenter.resetAssignOrder();
                    } else {
                        presenter.assignOrder();
                    }


                } else if ("完成预约".equals(bottomText)) {
                    presenter.bookOrder();

                } else if ("预约时间".equals(bottomText)) {
                    // Repeats the state check so the time dialog opens only for state 20, which is
                    // the only state that sets this label.
                    if (orderDetailData.state == 20) {
                        SelectTimeDialogFragment.newInstance(null, OrderDetailActivity.this);
                        SelectTimeDialogFragment.showDialog(OrderDetailActivity.this, null, OrderDetailActivity.this);
                    }


                } else if ("开始服务".equals(bottomText)) {
                    presenter.startService();

                } else if ("分配给".equals(bottomText)) {

                    if (isResetDispatch) {
                        presenter.restDispatchOrder();
                    } else {
                        presenter.dispatchOrder();
                    }

                } else if ("上传照片".equals(bottomText)) {

                } else if ("完成服务".equals(bottomText)) {
                    // Finishing needs three things in order: no unconfirmed fees, parts or service
                    // items, then non-empty handle text. Only then does the fragment upload its
                    // images; confirmOrder runs later from onImageSuccessEvent.
                    if (canFinishOrder()) {
                        if (!TextUtils.isEmpty(getHandleTxt())) {
                            operationFragment.uploadImage();
                        } else {
                            showToast("请填写处理说明");
                        }
                    }
                }
                break;
            case R.id.detail_client_mobile:
                // ACTION_DIAL only fills in the dialer with the shown number and does not place
                // the call, so no call permission is needed.
                String mobile = detailClientMobile.getText().toString().trim();
                Intent intentMobile = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + mobile);
                intentMobile.setData(data);
                startActivity(intentMobile);
                break;
            case R.id.detail_map:
                try {
                    // Looks for the data directory of one map app, then another, and opens the
                    // first one found with its own URI scheme, passing the order's latitude,
                    // longitude and URL-encoded address. When neither is found it opens a map web
                    // page in the browser. Any launch failure falls to the catch and its toast.
                    if (new File("/data/data/com.autonavi.minimap").exists()) {

                        Intent amapIntent = new Intent(
                                "android.intent.action.VIEW",
                                Uri
                                        .parse("androidamap://viewMap?sourceApplication=示例&poiname="
                                                + Uri.encode(orderDetailData.full_address) + "&lat="
                                                + orderDetailData.order_lat + "&lon="
                                                + orderDetailData.order_lng + "&dev=0"));
                        amapIntent.addCategory("android.intent.category.DEFAULT");
                        context.startActivity(amapIntent);
                        return;
                    } else if (new File("/data/data/com.baidu.BaiduMap").exists()) {


                        Intent baiduIntent = new Intent();
                        baiduIntent.setData(Uri
                                .parse("baidumap://map/marker?" +
                                        "location=" + orderDetailData.order_lat + "," + orderDetailData.order_lng +
                                        "&title=目的地&content=" + Uri.encode(orderDetailData.full_address) + "&traffic=on&coord_type=gcj02&src=示例"));
                        context.startActivity(baiduIntent);
                        return;
                    } else {
                        Uri webpage = Uri.parse("http://api.map.baidu.com/marker?" +
                                "location=" + orderDetailData.order_lat + "," + orderDetailData.order_lng +
                                "&title=目的地&content=" + Uri.encode(orderDetailData.full_address) + "&coord_type=gcj02&src=示例&output=html");
                        Intent webIntent = new Intent(Intent.ACTION_VIEW, webpage);
                        context.startActivity(webIntent);
                    }
                } catch (Exception e) {
                    ToastUtil.showToast(context, "您的手机未安装地图软件，请下载安装");
                    e.printStackTrace();
                }

                break;
            case R.id.detail_book_layout:
                // Tapping the booking row opens the same time dialog as the bottom button, and
                // only while the order is in state 20.
                if (orderDetailData != null && orderDetailData.state == 20) {
                    SelectTimeDialogFragment.newInstance(null, OrderDetailActivity.this);
                    SelectTimeDialogFragment.showDialog(OrderDetailActivity.this, null, OrderDetailActivity.this);
                }
                break;
            case R.id.detail_allot_layout:
                // The result returns under REQUEST_ALLOT and fills allotFlag and either
                // allotContent or siteBean before the user presses "分配给".
                intent = new Intent(getApplication(), AllotOrderActivity.class);
                intent.putExtra("orderId", orderId);
                startActivityForResult(intent, REQUEST_ALLOT);
                break;
            case R.id.detail_appoint_layout:
                intent = new Intent(getApplication(), AppointOrderActivity.class);
                intent.putExtra("orderId", orderId);
                // The order's site is passed on, so the appoint screen works within that site.
                intent.putExtra("site_id", orderDetailData.site_id);
                startActivityForResult(intent, REQUEST_APPOINT);
                break;
            case R.id.detail_open_close:
                // Expands or collapses the details section and swaps the toggle icon to match;
                // isShown is used, so a section whose parent is hidden counts as collapsed.
                if (expandLayout.isShown()) {
                    expandLayout.setVisibility(View.GONE);
                    taggleImage.setImageResource(R.drawable.icon_open);
                } else {
                    expandLayout.setVisibility(View.VISIBLE);
                    taggleImage.setImageResource(R.drawable.icon_close);
                }
                break;
            case R.id.message_layout:
                intent = new Intent(getApplication(), MessageListActivity.class);
                intent.putExtra("orderId", orderId);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are read; a cancelled child screen leaves every chosen value and
        // flag as it was.
        if (resultCode == RESULT_OK) {
            Bundle bundle = null;
            switch (requestCode) {
                case REQUEST_ALLOT:
                    // Content result: flag 1 and the row shows the returned name. Site result:
                    // flag -1 and the row shows the site's name. Any other flag leaves the row's
                    // text unchanged.
                    allotFlag = data.getIntExtra("flag", 0);
                    if (allotFlag == 1) {
                        allotContent = data.getStringExtra("content");
                        String name = data.getStringExtra("name");
                        detailAllotValue.setText(name);
                    } else if (allotFlag == -1) {
                        siteBean = (SiteData.SiteBean) data.getSerializableExtra("siteBean");
                        detailAllotValue.setText(siteBean.name);
                    }
                    break;
                case REQUEST_APPOINT:
                    bundle = data.getExtras();
                    // The worker comes back as a Serializable SiteData.SiteBean under
                    // "workerData"; the row is updated only when one is present.
                    workerData = (SiteData.SiteBean) bundle.getSerializable("workerData");
                    if (workerData != null) {
                        detailAppointValue.setText(workerData.name);
                    }

                    break;
                case REQUEST_CANCEL_ORDER:
                    // A cancelled order has changed state, so the screen is reloaded to show it.
                    presenter.getOrderDetail();
                    break;

                case REQUEST_RESET_ALLOT:
                    allotFlag = data.getIntExtra("flag", 0);
                    if (allotFlag == 1) {
                        allotContent = data.getStringExtra("content");
                        String name = data.getStringExtra("name");
                        detailAllotValue.setText(name);
                    } else if (allotFlag == -1) {
                        siteBean = (SiteData.SiteBean) data.getSerializableExtra("siteBean");
                        detailAllotValue.setText(siteBean.name);
                    }

                    // A redispatch started from the menu is sent straight away with the choice
                    // just returned, without waiting for a press of the bottom button.
                    presenter.restDispatchOrder();
                    break;
                case REQUEST_RESET_APPOINT:
                    bundle = data.getExtras();
                    workerData = (SiteData.SiteBean) bundle.getSerializable("workerData");
                    if (workerData != null) {
                        detailAppointValue.setText(workerData.name);
                    }

                    // Likewise, a reassignment from the menu is sent as soon as the worker is
                    // chosen.
                    presenter.resetAssignOrder();
                    break;
                default:
                    break;

            }
        } else if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            // images picked for the operation fragment
            operationFragment.onActivityResult(requestCode, resultCode, data);
        }
    }


    @Override
    public void onConfirmDialogButtonClick(String year, String month, String day, String time, String timeFm) {

        selectDate = DateUtils.getMyDate(year + "-" + month + "-" + day + " " + timeFm);
        detailBookValue.setText(selectDate);
        detailBottomBtn.setText("完成预约");
    }

    @Override
    public void returnMenuClick(final int type) {
        Intent intent;
        switch (type) {
            case 1:
                BaseDialog dialog = new BaseDialog(OrderDetailActivity.this, R.style.NiceDialog);
                dialog.create();
                dialog.setMessage("确定删除吗？");
                dialog.setOnItemCheckListener(new BaseDialog.OnItemCheckListener() {
                    @Override
                    public void onItemCheck() {
                        presenter.deleteOrder();
                    }
                });
                dialog.show();
                break;
            case 2:
                // Opened for a result so the screen reloads after the cancel screen returns
                // RESULT_OK.
                intent = new Intent(getApplicationContext(), CancelOrderActivity.class);
                intent.putExtra("orderId", orderId);
                startActivityForResult(intent, REQUEST_CANCEL_ORDER);
                break;
            case 3:
                intent = new Intent(this, EditOrderActivity.class);
                intent.putExtra("orderId", orderId);
                // The edit screen is not opened for a result; the reload after saving comes
                // through onOrderEditEvent instead.
                this.startActivity(intent);
                break;
            case 4:
                intent = new Intent(this, WorkOrderTrackActivity.class);
                intent.putExtra("orderId", orderId);
                this.startActivity(intent);
                break;
            case 5:
                // Dials the number stored on the loaded order; FLAG_ACTIVITY_NEW_TASK starts the
                // dialer in its own task.
                intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + orderDetailData.technicals_mobile));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.startActivity(intent);
                break;
            case 6:
                intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + orderDetailData.worker_mobile));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.startActivity(intent);
                break;
            case 7:
                // The first time, a tip is shown, and the star request is sent only when the user
                // confirms it. The preference is set before the dialog, so a dismissed tip still
                // counts as seen and later stars are sent directly.
                if (SharedPreferencesUtil.getInstance(getApplication()).getFirstStar()) {
                    SharedPreferencesUtil.getInstance(getApplication()).setFirstStar();
                    final BaseDialog dialogStar = new BaseDialog(OrderDetailActivity.this, R.style.NiceDialog);
                    dialogStar.create();
                    dialogStar.setMessage("标记工单后，您可以通过“首页->星标工单”查看。");
                    dialogStar.show();
                    dialogStar.setOnItemCheckListener(new BaseDialog.OnItemCheckListener() {
                        @Override
                        public void onItemCheck() {
                            presenter.starOrder();
                        }
                    });
                } else {
                    presenter.starOrder();
                }

                break;
            case 8:
                // Same one-time pattern for unstarring, with its own preference flag so the two
                // tips are tracked apart.
                if (SharedPreferencesUtil.getInstance(getApplication()).getDelFirstStar()) {
                    SharedPreferencesUtil.getInstance(getApplication()).setDelFirstStar();
                    final BaseDialog dialogDelStar = new BaseDialog(OrderDetailActivity.this, R.style.NiceDialog);
                    dialogDelStar.create();
                    dialogDelStar.setMessage("您是否要取消星标?");
                    dialogDelStar.show();
                    dialogDelStar.setOnItemCheckListener(new BaseDialog.OnItemCheckListener() {
                        @Override
                        public void onItemCheck() {
                            presenter.delStarOrder();
                        }
                    });
                } else {
                    presenter.delStarOrder();
                }

                break;
            case 9:
                // Set before the allot screen opens, so the bottom button sends the reset request
                // if that screen returns without a result.
                isResetDispatch = true;
                intent = new Intent(getApplication(), AllotOrderActivity.class);
                intent.putExtra("orderId", orderId);
                startActivityForResult(intent, REQUEST_RESET_ALLOT);
                break;

            case 10:
                // Same for reassignment; the site id goes with it, as in the first-time appoint
                // flow.
                isResetAssign = true;
                intent = new Intent(getApplication(), AppointOrderActivity.class);
                intent.putExtra("orderId", orderId);
                intent.putExtra("site_id", orderDetailData.site_id);
                startActivityForResult(intent, REQUEST_RESET_APPOINT);
                break;

            case 11:
                intent = new Intent(getApplication(), MessageListActivity.class);
                intent.putExtra("orderId", orderId);
                startActivity(intent);
                break;
        }

    }

    /**
     * Checks the counters in a fixed order and shows a toast only for the first one that is not
     * zero. For example, fees 0, parts 2 and items 1 shows only "还有未确认的配件" and returns false; all
     * three at 0 returns true.
     */
    public boolean canFinishOrder() {
        boolean flag = false;
        //检查完工工单
        if (orderDetailData.fees_not_confirm != 0) {
            showToast("还有未确认的费用");
        } else {
            if (orderDetailData.parts_not_confirm != 0) {
                showToast("还有未确认的配件");
            } else {
                if (orderDetailData.projects_not_confirm != 0) {
                    showToast("还有未确认的服务项目");
                } else {
                    flag = true;
                }
            }
        }
        return flag;
    }

    /**
     * 显示删除的dialog
     */
    public void showDeleteDialog(final int type) {

        BaseDialog dialog = new BaseDialog(OrderDetailActivity.this, R.style.NiceDialog);
        dialog.create();
        dialog.setMessage("确定删除吗？");
        dialog.setOnItemCheckListener(new BaseDialog.OnItemCheckListener() {
            @Override
            public void onItemCheck() {
                presenter.deleteOrder();
            }
        });
        dialog.show();


    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the whole life of the activity, so events posted while another screen
        // covers this one still reach it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the register in onCreate, so the bus does not keep calling
        // a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishEvent(FinishMessageList event) {
        presenter.getOrderDetail();
    }

    /**
     * The confirm screen posts this once an edit of the order (opened from this screen's menu) is saved.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderEditEvent(AddOrderEvent event) {
        presenter.getOrderDetail();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImageEvent(UploadImageEvent event) {
        // Upload failure only shows a toast; the order is not confirmed and the page keeps its
        // input so the user can try again.
        showToast("图片上传失败");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImageSuccessEvent(List<ImageUploadData> event) {
        showToast("图片上传成功");
        presenter.confirmOrder();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetDetailEvent(RefreshDetailEvent event) {
        // Handle events also add the order to the recent-orders DAO before the reload, as the
        // action callbacks above do.
        if (event.type == RefreshDetailEvent.TYPE_HANDLE) {
            orderDao.add(orderDetailData);
        }
        presenter.getOrderDetail();
    }


    /**
     * Pages come from fragList and titles from titleList, so the two lists must stay in the same
     * order: the operation fragment first, the evaluation fragment second.
     */
    class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // One title means one page (the operation fragment only); two titles add the
            // evaluation fragment, which matches the state 60 rule in finishData.
            return titleList.size();
        }

        @Override
        public Fragment getItem(int i) {
            // Returns the same fragment instance on every call, which is why finishData can hand
            // data straight to operationFragment and evaluateFragment.
            return fragList.get(i);
        }

        @Override
        public CharSequence getPageTitle(int position) {

            // Tab labels come from these titles, because setupWithViewPager rebuilds the tabs from
            // the adapter.
            return titleList.get(position);
        }

    }
}
