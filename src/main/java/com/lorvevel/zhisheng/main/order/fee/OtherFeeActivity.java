/*
 * Loads the company's fee items when the screen starts and offers them, plus "其他", in a list
 * dialog; choosing "其他" reveals the name row. The getters at the bottom are this screen's side of
 * OtherFeeView, giving the order id, chosen fee, price and description. The two finishData
 * overloads take the fee list and the apply result. The fee list replaces feeList; a successful
 * apply shows a toast, posts RefreshDetailEvent and closes the screen.
 */
package com.lorvevel.zhisheng.main.order.fee;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.activity.BaseMvpActivity;
import com.lorvevel.zhisheng.entity.IsOk;
import com.lorvevel.zhisheng.entity.RefreshDetailEvent;
import com.lorvevel.zhisheng.widget.GTitleBar;
import com.lorvevel.zhisheng.widget.dialog.BaseListDialog;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Applies an other fee to the order in the "orderId" extra: one of the company's fee items, or
 * "其他" with a name typed here; then a price and a description. The title's right button submits.
 */
public class OtherFeeActivity extends BaseMvpActivity<OtherFeeView, OtherFeePresenter> implements OtherFeeView {
    private static final String OTHER = "其他";

    @BindView(R.id.title_bar)
    GTitleBar titleBar;
    @BindView(R.id.other_fee_type)
    TextView otherFeeType;
    @BindView(R.id.other_fee_name_layout)
    LinearLayout otherFeeNameLayout;
    @BindView(R.id.other_fee_name)
    EditText otherFeeName;
    @BindView(R.id.other_fee_price)
    EditText otherFeePrice;
    @BindView(R.id.other_fee_desc)
    EditText otherFeeDesc;

    private String orderId;
    /**
     * Starts empty, so opening the dialog before the list loads offers only "其他".
     */
    private List<OtherFeeData.FeeBean> feeList = new ArrayList<>();
    /**
     * The chosen fee item; for "其他" a bean with no id, named from otherFeeName when read.
     */
    private OtherFeeData.FeeBean feeBean;

    /**
     * The activity is passed both as the Context and as the OtherFeeView.
     */
    @Override
    public OtherFeePresenter initPresenter() {
        return new OtherFeePresenter(this, this);
    }

    @Override
    public boolean getSwipeBackEnable() {
        return true;
    }

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.aty_other_fee);
    }

    @Override
    public void setListener() {
        orderId = getIntent().getStringExtra("orderId");
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.applyFee();
            }
        });
    }

    @Override
    public void initLogic() {
        presenter.getCompanyFee();
    }

    @Override
    public void initRefPush() {
    }

    @OnClick(R.id.other_fee_type_layout)
    public void onViewClicked(View view) {
        // Names follow feeList's order with "其他" appended last, so a dialog position maps straight
        // back to feeList. With 3 fees, positions 0 to 2 pick those beans and position 3 is "其他".
        List<String> names = new ArrayList<>();
        for (OtherFeeData.FeeBean bean : feeList) {
            names.add(bean.name);
        }
        names.add(OTHER);
        BaseListDialog dialog = new BaseListDialog();
        dialog.setDataList(names);
        dialog.show(getSupportFragmentManager(), "di");
        dialog.setSelectListener(new BaseListDialog.OnListSelectListener() {
            @Override
            public void onSelect(String label, int position) {
                otherFeeType.setText(label);
                if (position < feeList.size()) {
                    feeBean = feeList.get(position);
                    otherFeeNameLayout.setVisibility(View.GONE);
                } else {
                    // A fresh bean is made each time "其他" is picked, so its id is null; getFeeBean
                    // uses that null id to tell it apart.
                    feeBean = new OtherFeeData.FeeBean();
                    otherFeeNameLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void finishData(OtherFeeData data) {
        // A null reply or a null list keeps the current list instead of clearing it.
        if (data != null && data.list != null) {
            feeList = data.list;
        }
    }

    @Override
    public void finishData(IsOk isOk) {
        showToast("申请成功");
        EventBus.getDefault().post(new RefreshDetailEvent());
        finish();
    }

    @Override
    public String getPage() {
        // Always "1"; this screen keeps no paging state.
        return "1";
    }

    @Override
    public String getOrderId() {
        return orderId;
    }

    @Override
    public OtherFeeData.FeeBean getFeeBean() {
        // Nothing picked gives null. For "其他", the trimmed name is copied into the bean on every
        // call: "  " becomes "" and the result is null, while "Crane" is kept and the bean
        // returned. A list item is returned as loaded.
        if (feeBean != null && feeBean.id == null) {
            // A named fee counts as chosen only once it has a name.
            feeBean.name = getFeeName();
            return feeBean.name.isEmpty() ? null : feeBean;
        }
        return feeBean;
    }

    @Override
    public String getDesc() {
        return otherFeeDesc.getText().toString().trim();
    }

    @Override
    public String getPrice() {
        // Returned as trimmed text; this screen does no number check.
        return otherFeePrice.getText().toString().trim();
    }

    @Override
    public String getFeeName() {
        return otherFeeName.getText().toString().trim();
    }
}
