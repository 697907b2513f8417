/*
 * Popup menu of order actions for an order detail screen. The constructor inflates
 * pop_order_detail and binds its items. initView then shows or hides each item from the user's
 * permission strings held by GApplication, the order's state and its is_stars flag.
 * showPopupWindowView builds the popup and shows it near the top-right of the screen. A tap on an
 * item is turned into a fixed number from 1 to 11 and passed to the caller's
 * OrderDetailMenuPopOnClick, after which the popup dismisses itself.
 */
package com.lorvevel.zhisheng.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.application.GApplication;
import com.lorvevel.zhisheng.main.order.detail.OrderDetailData;
import com.lorvevel.zhisheng.utils.DensityUtil;
import com.lorvevel.zhisheng.utils.LogUtil;

public class OrderDetailMenuPop extends PopupWindow {
    private static final String TAG = LogUtil.makeLogTag(OrderDetailMenuPop.class);
    /**
     * Screen width in pixels, filled by the constructor from the activity's display metrics.
     */
    int whidth;
    @BindView(R.id.linearlayout_del)
    LinearLayout linearLayoutDel;
    @BindView(R.id.linearlayout_cancel)
    LinearLayout linearLayoutCancel;
    @BindView(R.id.linearlayout_edit)
    LinearLayout linearLayoutEdit;
    @BindView(R.id.linearlayout_schedule)
    LinearLayout linearlayoutSchedule;
    @BindView(R.id.linearlayout_tech)
    LinearLayout linearlayoutTech;
    @BindView(R.id.linearlayout_sifu)
    LinearLayout linearlayoutSifu;
    @BindView(R.id.linearlayout_message)
    LinearLayout linearlayoutMessage;
    @BindView(R.id.linearlayout_star)
    LinearLayout linearlayoutStar;
    @BindView(R.id.linearlayout_star_cancel)
    LinearLayout linearlayoutStarCancel;
    @BindView(R.id.linearlayout_reset_dispatch)
    LinearLayout linearlayoutResetDispatch;
    @BindView(R.id.linearlayout_reset_assign)
    LinearLayout linearlayoutResetAssign;
    Context context;
    /**
     * Copy of the order's state; every state range in initView is tested against this value.
     */
    int orderType;
    private View convertView;
    OrderDetailData orderDetailData;
    OrderDetailMenuPopOnClick onclickListener;

    /**
     * Callback for menu taps; menuId is the fixed number each item maps to in onViewClicked.
     */
    public interface OrderDetailMenuPopOnClick {
        public void returnMenuClick(int menuId);
    }

    /**
     * Numbering: delete 1, cancel 2, edit 3, schedule 4, tech 5, sifu 6, star 7, star cancel 8,
     * reset dispatch 9, reset assign 10, message 11. For example, tapping the message item calls
     * returnMenuClick(11). The listener is called before dismiss, and dismiss runs after every
     * click, including an id with no case.
     */
    @OnClick({R.id.linearlayout_del, R.id.linearlayout_cancel, R.id.linearlayout_edit, R.id.linearlayout_schedule, R.id.linearlayout_tech, R.id.linearlayout_sifu, R.id.linearlayout_star, R.id.linearlayout_star_cancel, R.id.linearlayout_reset_dispatch, R.id.linearlayout_message, R.id.linearlayout_reset_assign})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linearlayout_del:
                onclickListener.returnMenuClick(1);
                break;
            case R.id.linearlayout_cancel:
                onclickListener.returnMenuClick(2);
                break;
            case R.id.linearlayout_edit:
                onclickListener.returnMenuClick(3);
                break;
            case R.id.linearlayout_schedule:
                onclickListener.returnMenuClick(4);
                break;
            case R.id.linearlayout_tech:
                onclickListener.returnMenuClick(5);
                break;
            case R.id.linearlayout_sifu:
                onclickListener.returnMenuClick(6);
                break;
            case R.id.linearlayout_star:
                onclickListener.returnMenuClick(7);
                break;
            case R.id.linearlayout_star_cancel:
                onclickListener.returnMenuClick(8);
                break;
            case R.id.linearlayout_reset_dispatch:
                onclickListener.returnMenuClick(9);
                break;
            case R.id.linearlayout_reset_assign:
                onclickListener.returnMenuClick(10);
                break;
            case R.id.linearlayout_message:
                onclickListener.returnMenuClick(11);
                break;

        }
        dismiss();
    }


    public OrderDetailMenuPop(Context context, OrderDetailMenuPopOnClick onclickListener, OrderDetailData orderDetailData) {
        super(context);
        this.context = context;
        this.onclickListener = onclickListener;
        this.orderDetailData = orderDetailData;
        // orderType must be set before initView runs, since every state check there reads it.
        orderType = orderDetailData.state;
        // 加载弹窗布局
        convertView = LayoutInflater.from(context).inflate(R.layout.pop_order_detail,
                null);
        // Binding has to come before initView, which sets visibility on the bound fields.
        ButterKnife.bind(this, convertView);
        initView();
        // 设置PopupWindow的视图内容
        setContentView(convertView);
        // 设置PopupWindow弹出窗体的宽
        this.setWidth(LayoutParams.WRAP_CONTENT);
        // 获取屏幕的宽度
        WindowManager wm = ((Activity) context).getWindowManager();
        // Reads the metrics of the display behind the activity's window manager; context must be
        // an Activity for the cast above to succeed.
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        whidth = dm.widthPixels;
        // 设置PopupWindow弹出窗体的高
        this.setHeight(LayoutParams.WRAP_CONTENT);
        convertView.setBackgroundResource(R.color.white);
        // Focusable together with outside-touchable lets a tap outside the popup, or the back key,
        // close it.
        this.setFocusable(true);
        this.setTouchable(true);
        this.setOutsideTouchable(true);
        // Alpha 0 gives a fully transparent window background, so only the white content view is
        // drawn.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        this.setBackgroundDrawable(dw);
        this.update();
    }

    /**
     * Each item touched here gets its visibility set in both branches, so the result depends only
     * on the current permissions, orderType and is_stars, not on earlier calls. For example, with
     * cancel_order and edit_order but no delete_order, state 0 shows cancel and edit and hides
     * delete.
     */
    public void initView() {
        // 删除：有删除权限且状态为0
        if (GApplication.getInstance().getUserPermissions().contains("delete_order") && orderType == 0)
            linearLayoutDel.setVisibility(View.VISIBLE);
        else
            linearLayoutDel.setVisibility(View.GONE);
        // 取消：有取消权限且状态在0到30之间
        if (GApplication.getInstance().getUserPermissions().contains("cancel_order") && orderType >= 0 && orderType <= 30)
            linearLayoutCancel.setVisibility(View.VISIBLE);
        else
            linearLayoutCancel.setVisibility(View.GONE);
        // 编辑：有编辑权限且状态在0到30之间
        if (GApplication.getInstance().getUserPermissions().contains("edit_order") && (orderType >= 0 && orderType <= 30)) {
            linearLayoutEdit.setVisibility(View.VISIBLE);
        } else {
            linearLayoutEdit.setVisibility(View.GONE);
        }


        if (GApplication.getInstance().getUserPermissions().contains("edit_order") && (orderType >= 0 && orderType <= 30)) {
            linearLayoutEdit.setVisibility(View.VISIBLE);
        } else {
            linearLayoutEdit.setVisibility(View.GONE);
        }

        // 技师排期：状态大于0
        if (orderType > 0) {
            // No permission is checked here: any positive state shows the item, and 0 or a
            // negative state hides it.
            linearlayoutTech.setVisibility(View.VISIBLE);
        } else {
            linearlayoutTech.setVisibility(View.GONE);
        }
        // 查看师傅/联系师傅：无worker_service权限、状态不小于20且有contact_worker权限
        if (!GApplication.getInstance().getUserPermissions().contains("worker_service") && orderType >= 20
                && GApplication.getInstance().getUserPermissions().contains("contact_worker"))
            linearlayoutSifu.setVisibility(View.VISIBLE);
        else
            linearlayoutSifu.setVisibility(View.GONE);
        // 消息：有message_order或worker_service权限且状态小于60
        if (GApplication.getInstance().getUserPermissions().contains("message_order") || GApplication.getInstance().getUserPermissions().contains("worker_service")) {
            // Either permission leads to the same state test: state 59 shows the item, while 60 or
            // more hides it.
            if (orderType >= 60)
                linearlayoutMessage.setVisibility(View.GONE);
            else
                linearlayoutMessage.setVisibility(View.VISIBLE);
        } else {
            // Without either permission the item stays hidden whatever the state.
            linearlayoutMessage.setVisibility(View.GONE);
        }

        // 重新派单：有dispatch_order权限且状态在10到20之间
        if (GApplication.getInstance().getUserPermissions().contains("dispatch_order") && orderType <= 20 && orderType >= 10)
            linearlayoutResetDispatch.setVisibility(View.VISIBLE);
        else
            linearlayoutResetDispatch.setVisibility(View.GONE);

        // 重新指派：有assign_order权限且状态不小于20、小于60
        if (GApplication.getInstance().getUserPermissions().contains("assign_order") && orderType < 60 && orderType >= 20) {
            linearlayoutResetAssign.setVisibility(View.VISIBLE);
        } else {
            linearlayoutResetAssign.setVisibility(View.GONE);
        }
        // 点赞/取消点赞：按是否已点赞切换
        if (orderDetailData.is_stars == 1) {
            // Any is_stars value other than 1, including 0, falls to the else branch, so exactly
            // one of the two star items is visible.
            linearlayoutStar.setVisibility(View.GONE);
            linearlayoutStarCancel.setVisibility(View.VISIBLE);
        } else {
            linearlayoutStar.setVisibility(View.VISIBLE);
            linearlayoutStarCancel.setVisibility(View.GONE);
        }
    }

    /**
     * Both offsets are converted from dp through DensityUtil.dip2px. With Gravity.RIGHT the x
     * offset is counted from the right edge, so the menu sits 16 dp in from the right and 52 dp
     * down from the top. The popup is returned so the caller can dismiss it later.
     */
    public static OrderDetailMenuPop showPopupWindowView(Context context, View view, OrderDetailMenuPopOnClick onclickListener, OrderDetailData orderDetailData) {
        OrderDetailMenuPop orderDetailMenuPop = new OrderDetailMenuPop(context, onclickListener, orderDetailData);
        orderDetailMenuPop.showAtLocation(view, Gravity.RIGHT | Gravity.TOP, DensityUtil.dip2px(context, 16), DensityUtil.dip2px(context, 52));
        return orderDetailMenuPop;
    }

    /**
     * Only delegates to PopupWindow.dismiss; onViewClicked calls it after every tap.
     */
    @Override
    public void dismiss() {
        super.dismiss();
    }
}
