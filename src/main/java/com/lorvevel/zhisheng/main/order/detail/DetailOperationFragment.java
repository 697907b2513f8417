/*
 * Shows the working part of an order's detail screen: the parts, service items, fees, returned
 * parts and worker photos, plus the buttons that act on them. Order data arrives through
 * finishData, which stores it and rebuilds each row list from scratch, choosing buttons by the
 * user's permission strings and the order state (40 or 60). Row buttons call presenter actions;
 * the shown confirm and delete callbacks then ask the host activity's presenter to reload, which
 * brings fresh data back through finishData. The photo list itemList is shared by the grid
 * adapter, the picker and preview screens (through onActivityResult) and the upload service
 * intent.
 */
package com.lorvevel.zhisheng.main.order.detail;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.application.GApplication;
import com.lorvevel.zhisheng.entity.IsOk;
import com.lorvevel.zhisheng.fragment.BaseMvpFragment;
import com.lorvevel.zhisheng.main.order.fee.CheckFeeActivity;
import com.lorvevel.zhisheng.main.order.fee.OtherFeeActivity;
import com.lorvevel.zhisheng.main.order.install.InstallMethodActivity;
import com.lorvevel.zhisheng.main.order.item.CheckItemActivity;
import com.lorvevel.zhisheng.main.order.item.ServiceItemActivity;
import com.lorvevel.zhisheng.main.order.parts.CheckPartActivity;
import com.lorvevel.zhisheng.main.order.parts.PartListActivity;
import com.lorvevel.zhisheng.main.order.parts.receive.CheckPartReceiveActivity;
import com.lorvevel.zhisheng.main.picview.ImagePicker;
import com.lorvevel.zhisheng.main.picview.bean.ImageItem;
import com.lorvevel.zhisheng.main.picview.ui.ImageGridActivity;
import com.lorvevel.zhisheng.main.picview.ui.ImagePreviewDelActivity;
import com.lorvevel.zhisheng.service.UploadService;
import com.lorvevel.zhisheng.utils.LogUtil;
import com.lorvevel.zhisheng.widget.BaseDialog;
import com.lorvevel.zhisheng.widget.RecyclerViewDivider;
import com.lorvevel.zhisheng.widget.dialog.BaseListDialog;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Acts as the view for DetailOperationPresenter and as the click listener of the photo grid's
 * items.
 */
public class DetailOperationFragment extends BaseMvpFragment<DetailOperationView, DetailOperationPresenter> implements DetailOperationView, WorkerImageHolder.OnItemClickListener {
    /**
     * itemClick compares the clicked position with this value to tell the add tile apart from a
     * real photo.
     */
    public static final int IMAGE_ITEM_ADD = -1;
    /**
     * Request codes for the image picker, the photo preview and the handling-info editor;
     * onActivityResult branches on them.
     */
    public static final int REQUEST_CODE_SELECT = 1040;
    public static final int REQUEST_CODE_PREVIEW = 1041;
    public static final int REQUEST_CODE_HANDLE = 1042;
    @BindView(R.id.detail_install_method_layout)
    RelativeLayout detailInstallMethodLayout;
    Unbinder unbinder;
    @BindView(R.id.detail_service_items_parent)
    LinearLayout detailServiceItemsParent;
    @BindView(R.id.select_parts_btn)
    TextView selectPartsBtn;
    @BindView(R.id.select_parts_back_btn)
    TextView selectPartsBackBtn;
    @BindView(R.id.select_fees_btn)
    TextView selectFeesBtn;
    @BindView(R.id.select_service_item_btn)
    TextView selectServiceItemBtn;
    @BindView(R.id.detail_other_fees_parent)
    LinearLayout detailOtherFeesParent;
    @BindView(R.id.detail_receive_parts_parent)
    LinearLayout detailReceivePartsParent;
    @BindView(R.id.detail_apply_parts_parent)
    LinearLayout detailApplyPartsParent;
    @BindView(R.id.order_detail_total)
    TextView detailTotal;
    @BindView(R.id.detail_deal_info_layout)
    RelativeLayout detailDealInfoLayout;
    @BindView(R.id.add_deal_info_name)
    TextView addDealInfoName;
    @BindView(R.id.worker_upload_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.detail_apply_parts_layout)
    RelativeLayout detailApplyPartsLayout;
    @BindView(R.id.detail_photos_layout)
    RelativeLayout detailPhotosLayout;
    @BindView(R.id.detail_other_fees_layout)
    RelativeLayout detailOtherFeesLayout;
    @BindView(R.id.detail_receive_parts_layout)
    RelativeLayout detailReceivePartsLayout;
    @BindView(R.id.detail_service_items_layout)
    RelativeLayout detailServiceItemsLayout;
    @BindView(R.id.detail_book_time_value)
    TextView detailBookTimeValue;
    @BindView(R.id.detail_book_time_layout)
    RelativeLayout detailBookTimeLayout;
    @BindView(R.id.add_order_client_name)
    TextView addOrderClientName;
    /**
     * Request codes given to startActivityForResult when opening the apply, add and review screens
     * for parts, items and fees.
     */
    private static final int REQUEST_APPLY_PARTS = 1027;
    private static final int REQUEST_SERVICE_ITEMS = 1028;
    private static final int REQUEST_OTHER_FEES = 1029;
    private static final int REQUEST_CHECK_PART = 1030;
    private static final int REQUEST_CHECK_FEE = 1031;
    private static final int REQUEST_CHECK_ITEM = 1032;
    private static final int REQUEST_CHECK_PART_RECEIVE = 1033;
    /**
     * Upper bound on photos; the picker's limit is this minus the current list size, so with 1
     * photo held the picker allows 3 more.
     */
    public static final int maxImgCount = 4;
    /**
     * Created in setListener; finishData and the image callbacks use it without a null check, so
     * setListener must run before them.
     */
    private WorkerImageAdapter adapter;
    /**
     * Holds the grid's photos; finishData replaces it when the order has images, and the picker
     * and preview results modify it.
     */
    private ArrayList<ImageItem> itemList = new ArrayList<>();
    /**
     * Set only when the host is an OrderDetailActivity; the reload callbacks and the
     * canFinishOrder checks dereference it.
     */
    private OrderDetailActivity activity;
    /**
     * Both stay null until the first finishData call.
     */
    private String orderId;
    private OrderDetailData detailData;

    /**
     * Returns the trimmed handling text, or an empty string once the view binding is gone.
     */
    public String getHandleTxt() {
        if (addDealInfoName != null) {
            return addDealInfoName.getText().toString().trim();
        } else {
            return "";
        }
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        if (getActivity() instanceof OrderDetailActivity) {
            activity = (OrderDetailActivity) getActivity();
        }
        return inflater.inflate(R.layout.frag_detail_operation, container, false);
    }

    @Override
    protected void setListener() {
        // Four columns, one for each of the at most maxImgCount photos; nested scrolling is turned
        // off on the grid.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addItemDecoration(new RecyclerViewDivider(context, LinearLayoutManager.HORIZONTAL, 20, getResources().getColor(R.color.color_F4F4F4)));
        // Passing this fragment as the listener routes tile taps to itemClick.
        adapter = new WorkerImageAdapter(context, this);
        recyclerView.setAdapter(adapter);
    }


    @Override
    protected void initData() {

    }

    @Override
    public String getOrderId() {
        return null;
    }

    @Override
    public String getWorkerId() {
        return null;
    }

    /**
     * After a returned part is confirmed, reloading the order detail makes finishData redraw the
     * rows with the new state.
     */
    @Override
    public void finishDataBackConfirm(IsOk isOk) {
        showToast("收到返件");
        activity.presenter.getOrderDetail();
    }

    @Override
    public void finishDataWorkerConfirm(IsOk isOk) {
        showToast("收件成功");
        activity.presenter.getOrderDetail();

    }

    @Override
    public void finishDataDel(IsOk isOk) {
        showToast("删除成功");
        activity.presenter.getOrderDetail();
    }

    /**
     * Stores the id and data that later clicks and uploads read, then redraws every section from
     * this data.
     */
    @Override
    public void finishData(OrderDetailData data) {
        LogUtil.e("asker", "设置数据");
        orderId = data.id;
        detailData = data;

        // The whole visibility block is skipped when the buttons are not bound, which happens
        // after the view is destroyed.
        if (selectFeesBtn != null) {
            // Only a worker with worker_service on an order in state 40 gets the add buttons. This
            // branch leaves the handling-info and photo sections as they already were. Every other
            // case hides the add buttons and shows those two sections only in state 60.
            if (GApplication.getInstance().getUserPermissions().contains("worker_service") && (data.state == 40)) {
                selectFeesBtn.setVisibility(View.VISIBLE);
                selectServiceItemBtn.setVisibility(View.VISIBLE);
                selectPartsBtn.setVisibility(View.VISIBLE);
            } else {
                selectFeesBtn.setVisibility(View.GONE);
                selectServiceItemBtn.setVisibility(View.GONE);
                selectPartsBtn.setVisibility(View.GONE);
                if (data.state == 60) {
                    detailDealInfoLayout.setVisibility(View.VISIBLE);
                    detailPhotosLayout.setVisibility(View.VISIBLE);
                } else {
                    detailDealInfoLayout.setVisibility(View.GONE);
                    detailPhotosLayout.setVisibility(View.GONE);
                }
            }
        }

        //配件设置
        setParts(data);

        //维修项目设置
        setProjects(data);
        //费用设置
        setFees(data);

        //返件单
        setReceiveParts(data);
        if (detailBookTimeValue != null) {
            detailBookTimeValue.setText(data.booked_at);
        }

        //处理结果
        if (addDealInfoName != null) {
            addDealInfoName.setText(data.oper_desc);
            detailTotal.setText("总计：" + data.total_price + "元");
            detailBookTimeValue.setText(data.booked_at);
        }
        // In state 60 the grid is read-only; in every other state it can be edited.
        if (detailData.state == 60) {
            adapter.setIsEdit(false);
        } else {
            adapter.setIsEdit(true);
        }
        //照片
        if (detailData.images != null && detailData.images.size() > 0) {
            itemList = new ArrayList<>();
            for (OrderDetailData.Images image : detailData.images) {
                ImageItem imImg = new ImageItem();
                imImg.path = image.relation_path;
                itemList.add(imImg);
            }
            adapter.setData(itemList);
        }

    }

    @OnClick({R.id.detail_install_method_layout, R.id.select_service_item_btn, R.id.select_parts_btn, R.id.select_fees_btn, R.id.detail_deal_info_layout, R.id.detail_service_items_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.detail_install_method_layout:
                // The install screen needs the product id, so it is blocked until finishData has
                // supplied data.
                if (detailData == null) {
                    showToast("数据错误");
                    return;
                }
                Intent installIntent = new Intent(context, InstallMethodActivity.class);
                installIntent.putExtra("productId", detailData.product_id);
                startActivity(installIntent);
                break;
            case R.id.select_service_item_btn:
                Intent itemIntent = new Intent(context, ServiceItemActivity.class);
                // orderId comes from the last finishData call.
                itemIntent.putExtra("orderId", orderId);
                startActivityForResult(itemIntent, REQUEST_SERVICE_ITEMS);
                break;
            case R.id.select_parts_btn:
                Intent intent = new Intent(context, PartListActivity.class);
                intent.putExtra("orderId", orderId);
                // Reads detailData without a check; finishData is what makes this button visible,
                // so data is present whenever it shows.
                intent.putExtra("productId", detailData.product_id);
                startActivityForResult(intent, REQUEST_APPLY_PARTS);
                break;
            case R.id.select_fees_btn:
                Intent feeIntent = new Intent(context, OtherFeeActivity.class);
                feeIntent.putExtra("orderId", orderId);
                startActivityForResult(feeIntent, REQUEST_OTHER_FEES);
                break;
            case R.id.detail_deal_info_layout:
                // The editor opens only when the host allows finishing the order. It gets the
                // current text and state, and its reply comes back to onActivityResult under
                // REQUEST_CODE_HANDLE.
                if (activity.canFinishOrder()) {
                    Intent dealInfoIntent = new Intent(context, DetailDealInfoActivity.class);
                    dealInfoIntent.putExtra("content", addDealInfoName.getText().toString());
                    dealInfoIntent.putExtra("state", detailData.state);
                    startActivityForResult(dealInfoIntent, REQUEST_CODE_HANDLE);
                }
                break;
            case R.id.detail_service_items_layout:
                break;
        }
    }

    /**
     * Empties the list in place without calling adapter.setData, so the grid changes only on its
     * next setData.
     */
    public void clearImage() {
        if (itemList != null) {
            itemList.clear();
        }
    }

    /**
     * 上传图片
     *
     */
    public void uploadImage() {
        //上传图片
        if (itemList.size() > 0) {
            int index = itemList.size() - 1;
            ImageItem image = itemList.get(index);
            String imagePath = image.path;
            if (TextUtils.isEmpty(imagePath)) {
                itemList.remove(index);
            }
            Intent uploadIntent = new Intent(context, UploadService.class);
            uploadIntent.putExtra("upload", "uploadPic");
            uploadIntent.putExtra("orderId", orderId);
            // The whole ArrayList travels as a Serializable extra, together with the order id and
            // the fixed upload markers.
            uploadIntent.putExtra("selImageList", itemList);
            uploadIntent.putExtra("object", "order");
            uploadIntent.putExtra("isInspect", "1");
            context.startService(uploadIntent);
        } else {
            showToast("还未选择照片");
        }
    }


    /**
     * Clearing the container first makes repeated finishData calls redraw the rows instead of
     * appending duplicates. With no container bound (the view was destroyed) nothing is drawn; the
     * other row setters below do the same.
     */
    public void setParts(OrderDetailData data) {
        if (detailApplyPartsParent != null) {
            detailApplyPartsParent.removeAllViews();
        }
        if (detailApplyPartsParent == null || data.parts == null) {
            return;
        }

        for (OrderDetailData.Parts part : data.parts) {
            // Inflated without a parent, so the row is not given this container's layout
            // parameters until addView.
            View view = View.inflate(context, R.layout.item_parts_detail, null);
            TextView partName = (TextView) view.findViewById(R.id.part_name);
            TextView partPrice = (TextView) view.findViewById(R.id.part_price);
            TextView partExpressName = (TextView) view.findViewById(R.id.part_express_name);
            TextView partExpressNo = (TextView) view.findViewById(R.id.part_express_no);
            TextView partState = (TextView) view.findViewById(R.id.part_state);
            final TextView partBtn = (TextView) view.findViewById(R.id.part_btn);
            ImageView partDelete = (ImageView) view.findViewById(R.id.part_delete);


            // Joins the name and the quantity with an x, so a name A with part_num 2 shows as Ax2.
            partName.setText(part.name + "x" + part.part_num);
            partPrice.setText(part.price + "元");

            //快递
            partExpressName.setText(part.express_name);
            partExpressName.setVisibility(View.VISIBLE);
            partExpressNo.setText(part.express_no);
            partExpressNo.setVisibility(View.VISIBLE);
            // The action depends on the button's current label, which the state switch below sets:
            // the review label opens the review screen, and the received label confirms receipt
            // through the presenter.
            partBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String txt = partBtn.getText().toString();
                    //审核
                    if (TextUtils.equals(txt, "审核")) {
                        Intent intent = new Intent(context, CheckPartActivity.class);
                        intent.putExtra("orderId", data.id);
                        intent.putExtra("partId", part.id);
                        startActivityForResult(intent, REQUEST_CHECK_PART);
                    } else if (TextUtils.equals(txt, "收到")) {
                        presenter.workerConfirm(part.id);
                    }
                }
            });
            // Deletion asks for confirmation first; only the dialog's confirm calls
            // presenter.delPart.
            partDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BaseDialog baseDialog = new BaseDialog(getActivity(), R.style.NiceDialog);
                    baseDialog.create();
                    baseDialog.setMessage("确定删除吗？");
                    baseDialog.setOnItemCheckListener(new BaseDialog.OnItemCheckListener() {
                        @Override
                        public void onItemCheck() {
                            presenter.delPart(part.id);
                        }
                    });
                    baseDialog.show();
                }
            });
            // Both controls start hidden; only the state switch can reveal them.
            partBtn.setVisibility(View.GONE);
            partDelete.setVisibility(View.GONE);

            // States -1, 0 and 1 map to rejected, pending and approved. Any other value leaves the
            // state text as it was inflated.
            switch (part.state) {
                case -1:
                    partState.setText("已拒绝");
                    break;
                case 0:
                    partState.setText("申请中");
                    // A user holding check_part gets the review button even if they also hold
                    // worker_service; the delete icon is offered only when they lack check_part.
                    if (GApplication.getInstance().getUserPermissions().contains("check_part")) {
                        partBtn.setText("审核");
                        partBtn.setVisibility(View.VISIBLE);
                    } else if (GApplication.getInstance().getUserPermissions().contains("worker_service")) {
                        //删除按钮
                        partDelete.setVisibility(View.VISIBLE);
                    }
                    break;
                case 1:
                    partState.setText("已通过");
                    // The received button appears only while is_part_worker_receive is 0, so after
                    // confirmation the reload hides it.
                    if (GApplication.getInstance().getUserPermissions().contains("worker_service") && part.is_part_worker_receive == 0) {
                        partBtn.setText("收到");
                        partBtn.setVisibility(View.VISIBLE);
                    }
                    break;
            }
            detailApplyPartsParent.addView(view);
        }
    }


    /**
     * Rebuilds the returned-parts rows; like setParts it clears first and draws nothing when the
     * container or parts_back is null.
     */
    public void setReceiveParts(OrderDetailData data) {
        if (detailReceivePartsParent != null) {
            detailReceivePartsParent.removeAllViews();
        }
        if (detailReceivePartsParent == null || data.parts_back == null) {
            return;
        }

        for (final OrderDetailData.PartsBack partsBack : data.parts_back) {
            // Inflating against the container with attachToRoot false applies its layout
            // parameters, while addView below still does the attaching.
            View view = LayoutInflater.from(context).inflate(R.layout.item_parts_detail, detailReceivePartsParent, false);
            TextView partName = (TextView) view.findViewById(R.id.part_name);
            TextView partPrice = (TextView) view.findViewById(R.id.part_price);
            TextView partState = (TextView) view.findViewById(R.id.part_state);
            final TextView partBtn = (TextView) view.findViewById(R.id.part_btn);
            ImageView partDelete = (ImageView) view.findViewById(R.id.part_delete);

            partName.setText(partsBack.name);
            // The return label opens the return-receipt screen with the part's return address; the
            // received label confirms through presenter.backConfirm.
            partBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String tip = partBtn.getText().toString();
                    if (TextUtils.equals(tip, "收到")) {
                        presenter.backConfirm(partsBack.id);

                    } else if (TextUtils.equals(tip, "返件")) {
                        Intent intent = new Intent(context, CheckPartReceiveActivity.class);
                        intent.putExtra("partId", partsBack.id);
                        intent.putExtra("address", partsBack.part_back_address);
                        startActivityForResult(intent, REQUEST_CHECK_PART_RECEIVE);
                    }
                }
            });
            // A value of 0 lets a worker_service user send the part back, 1 lets a check_part user
            // confirm it arrived, and 2 shows no button. Other values leave the button as
            // inflated.
            switch (partsBack.is_part_back_receive) {
                case 0:
                    partBtn.setVisibility(View.GONE);
                    if (GApplication.getInstance().getUserPermissions().contains("worker_service")) {
                        partBtn.setText("返件");
                        partBtn.setVisibility(View.VISIBLE);
                    } else if (GApplication.getInstance().getUserPermissions().contains("worker_service")) {
                        partDelete.setVisibility(View.VISIBLE);
                    }
                    break;
                case 1:
                    partBtn.setVisibility(View.GONE);
                    if (GApplication.getInstance().getUserPermissions().contains("check_part")) {
                        partBtn.setText("收到");
                        partBtn.setVisibility(View.VISIBLE);
                    }
                    break;
                case 2:
                    partBtn.setVisibility(View.GONE);
                    break;
            }
            // The status text comes straight from the server field, unlike the other sections,
            // which map state numbers to fixed labels.
            partState.setText(partsBack.part_back_receive_txt);
            detailReceivePartsParent.addView(view);
        }
    }

    /**
     * An empty or missing project list hides the container; it is made visible again as soon as
     * there are rows.
     */
    public void setProjects(OrderDetailData data) {
        if (detailServiceItemsParent != null) {
            detailServiceItemsParent.removeAllViews();
        }
        if (detailServiceItemsParent == null || data.projects == null || data.projects.size() <= 0) {
            if (detailServiceItemsParent != null) {
                detailServiceItemsParent.removeAllViews();
                detailServiceItemsParent.setVisibility(View.GONE);
            }
            return;
        }
        detailServiceItemsParent.setVisibility(View.VISIBLE);
        for (final OrderDetailData.Projects projects : data.projects) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_parts_detail, detailServiceItemsParent, false);
            TextView partName = (TextView) view.findViewById(R.id.part_name);
            TextView partPrice = (TextView) view.findViewById(R.id.part_price);
            TextView partState = (TextView) view.findViewById(R.id.part_state);
            final TextView partBtn = (TextView) view.findViewById(R.id.part_btn);
            ImageView partDelete = (ImageView) view.findViewById(R.id.part_delete);
            // The delete icon is hidden up front and shown only for a pending item when the user
            // has worker_service but not check_service.
            partDelete.setVisibility(View.GONE);

            partName.setText(projects.name);
            partPrice.setText(projects.price + "元");
            partBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String btnTxt = partBtn.getText().toString();
                    // Only the review label does anything; for other labels the button stays
                    // hidden anyway.
                    if (TextUtils.equals(btnTxt, "审核")) {
                        Intent intent = new Intent(context, CheckItemActivity.class);
                        intent.putExtra("itemId", projects.id);
                        startActivityForResult(intent, REQUEST_CHECK_ITEM);
                    }
                }
            });
            partDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BaseDialog baseDialog = new BaseDialog(getActivity(), R.style.NiceDialog);
                    baseDialog.create();
                    baseDialog.setMessage("确定删除吗？");
                    baseDialog.setOnItemCheckListener(new BaseDialog.OnItemCheckListener() {
                        @Override
                        public void onItemCheck() {
                            // Deletes only after the user confirms in the dialog.
                            presenter.delProject(projects.id);

                        }
                    });
                    baseDialog.show();
                }
            });

            partBtn.setVisibility(View.GONE);
            switch (projects.state) {
                case -1:
                    partState.setText("已拒绝");
                    break;
                case 0:
                    partState.setText("申请中");
                    if (GApplication.getInstance().getUserPermissions().contains("check_service")) {
                        partBtn.setText("审核");
                        partBtn.setVisibility(View.VISIBLE);
                    } else if (GApplication.getInstance().getUserPermissions().contains("worker_service")) {
                        partDelete.setVisibility(View.VISIBLE);
                    }
                    break;
                case 1:
                    partState.setText("已通过");
                    break;
            }
            detailServiceItemsParent.addView(view);
        }
    }

    /**
     * Follows the same pattern as setProjects: it clears first, and hides the container when the
     * fee list is null or empty.
     */
    public void setFees(OrderDetailData data) {
        if (detailOtherFeesParent != null) {
            detailOtherFeesParent.removeAllViews();
        }
        if (detailOtherFeesParent == null || data.fees == null || data.fees.size() <= 0) {
            if (detailOtherFeesParent != null) {
                detailOtherFeesParent.removeAllViews();
                detailOtherFeesParent.setVisibility(View.GONE);
            }
            return;
        }
        detailOtherFeesParent.setVisibility(View.VISIBLE);

        for (final OrderDetailData.Fees fee : data.fees) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_parts_detail, detailOtherFeesParent, false);
            TextView partName = (TextView) view.findViewById(R.id.part_name);
            TextView partPrice = (TextView) view.findViewById(R.id.part_price);
            TextView partState = (TextView) view.findViewById(R.id.part_state);
            final TextView partBtn = (TextView) view.findViewById(R.id.part_btn);
            ImageView partDelete = (ImageView) view.findViewById(R.id.part_delete);

            partName.setText(fee.name);
            partPrice.setText(fee.price + "元");
            // Both controls start hidden; the state switch below reveals them by permission.
            partBtn.setVisibility(View.GONE);
            partDelete.setVisibility(View.GONE);
            partBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String btnTxt = partBtn.getText().toString();
                    if (TextUtils.equals(btnTxt, "审核")) {
                        Intent intent = new Intent(context, CheckFeeActivity.class);
                        // data.id is the order id captured from the data passed in, not the
                        // orderId field.
                        intent.putExtra("orderId", data.id);
                        intent.putExtra("feeId", fee.id);
                        startActivityForResult(intent, REQUEST_CHECK_FEE);
                    }
                }
            });
            partDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BaseDialog baseDialog = new BaseDialog(getActivity(), R.style.NiceDialog);
                    baseDialog.create();
                    baseDialog.setMessage("确定删除吗？");
                    baseDialog.setOnItemCheckListener(new BaseDialog.OnItemCheckListener() {
                        @Override
                        public void onItemCheck() {
                            presenter.delFee(fee.id);

                        }
                    });
                    baseDialog.show();
                }
            });

            // check_fee users review pending fees; worker_service users without it may delete
            // them.
            switch (fee.state) {
                case -1:
                    partState.setText("已拒绝");
                    break;
                case 0:
                    partState.setText("申请中");
                    if (GApplication.getInstance().getUserPermissions().contains("check_fee")) {
                        partBtn.setText("审核");
                        partBtn.setVisibility(View.VISIBLE);
                    } else if (GApplication.getInstance().getUserPermissions().contains("worker_service")) {
                        partDelete.setVisibility(View.VISIBLE);
                    }
                    break;
                case 1:
                    partState.setText("已通过");
                    break;
            }
            detailOtherFeesParent.addView(view);
        }
    }

    /**
     * The handling-info branch is reached whenever the result code is not the picker's items code,
     * whatever that code is. The preview branch is reached only when it is neither of those.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (null != images) {
                    if (itemList.size() > 0) {
                        // Walks backwards so that removing an entry does not shift indices that
                        // are still to be visited; any number of empty-path entries are dropped
                        // before the new photos are appended.
                        for (int i = itemList.size() - 1; i >= 0; i--) {
                            ImageItem image = itemList.get(i);
                            String imagePath = image.path;
                            if (TextUtils.isEmpty(imagePath)) {
                                itemList.remove(i);
                            }
                        }
                    }
                    itemList.addAll(images);
                    adapter.setData(itemList);
                }
            }
        } else if (requestCode == REQUEST_CODE_HANDLE) {
            if (data != null) {
                String content = data.getStringExtra("content");
                // Shows the edited handling text, which getHandleTxt later returns.
                addDealInfoName.setText(content);
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                // 回调预览界面中用户点击确定时传回的数据集合
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                if (null != images) {
                    // The preview returns the full list after any deletions, so it replaces
                    // itemList rather than being merged with it.
                    itemList.clear();
                    itemList.addAll(images);
                    adapter.setData(itemList);
                }
            }
        }
    }

    /**
     * The add tile removes empty-path entries and then, if the host allows finishing, offers a
     * choice between camera and album. Any other tile opens the preview at that position.
     */
    @Override
    public void itemClick(ImageItem imageItem, boolean isAdded, int position) {
        //添加
        if (position == IMAGE_ITEM_ADD) {
            if (itemList.size() > 0) {
                for (int i = itemList.size() - 1; i >= 0; i--) {
                    ImageItem image = itemList.get(i);
                    String imagePath = image.path;
                    if (TextUtils.isEmpty(imagePath)) {
                        itemList.remove(i);
                    }
                }
            }
            if (activity.canFinishOrder()) {
                String[] list = {"拍照", "相册"};
                BaseListDialog dialog = new BaseListDialog();
                dialog.setDataList(Arrays.asList(list));
                dialog.show(getChildFragmentManager(), "di");
                dialog.setSelectListener(new BaseListDialog.OnListSelectListener() {
                    @Override
                    public void onSelect(String label, int index) {
                        //拍照
                        if (TextUtils.equals("拍照", label)) {
                            // Recomputed when the user picks, so with 2 photos held the limit is
                            // 2; both choices return under REQUEST_CODE_SELECT.
                            ImagePicker.getInstance().setSelectLimit(maxImgCount - itemList.size());
                            Intent intent = new Intent(context, ImageGridActivity.class);
                            intent.putExtra("TAKE", true); // 是否是直接打开相机
                            startActivityForResult(intent, REQUEST_CODE_SELECT);
                        } else if (TextUtils.equals("相册", label)) {
                            ImagePicker.getInstance().setSelectLimit(maxImgCount - itemList.size());
                            Intent intent = new Intent(context, ImageGridActivity.class);
                            startActivityForResult(intent, REQUEST_CODE_SELECT);
                        }
                    }
                });
            }
        } else {
            Intent intent = new Intent(context, ImagePreviewDelActivity.class);
            // The preview gets the adapter's current images and the tapped index.
            intent.putExtra("extra_image_items", (ArrayList<ImageItem>) adapter.getImages());
            intent.putExtra("selected_image_position", position);
            intent.putExtra("extra_from_items", true);
            // Deleting in the preview is allowed only for a worker_service user on an order in
            // state 40, the same rule that shows the add buttons.
            if (GApplication.getInstance().getUserPermissions().contains("worker_service") && detailData.state == 40) {
                intent.putExtra("extra_del_image", true);
            } else {
                intent.putExtra("extra_del_image", false);
            }
            startActivityForResult(intent, REQUEST_CODE_PREVIEW);
        }
    }
    /**
     * Counts every entry in itemList, so any entry it holds makes this true.
     */
    public boolean getIsImage() {
        if (itemList.size() > 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Builds the presenter with the host activity and this fragment as its view.
     */
    @Override
    public DetailOperationPresenter initPresenter() {
        return new DetailOperationPresenter(getActivity(), this);
    }
}
