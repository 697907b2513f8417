/*
 * Screen for reviewing a spare-part request. The user picks a result from a two-item dialog, then
 * fills either the pass panel (express company, tracking number, return switch and address) or the
 * refuse panel with a reason. The right title button asks CheckPartPresenter to submit, and the
 * form values are exposed through the CheckPartView getters. At start the user info is fetched to
 * prefill the return address. A successful review shows a toast, posts RefreshDetailEvent and
 * closes the screen.
 */
package com.lorvevel.zhisheng.main.order.parts;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.activity.BaseMvpActivity;
import com.lorvevel.zhisheng.application.GApplication;
import com.lorvevel.zhisheng.entity.IsOk;
import com.lorvevel.zhisheng.entity.LoginUserInfo;
import com.lorvevel.zhisheng.entity.RefreshDetailEvent;
import com.lorvevel.zhisheng.main.order.express.ExpressListActivity;
import com.lorvevel.zhisheng.net.api.BaseObserver;
import com.lorvevel.zhisheng.net.httpdata.HttpData;
import com.lorvevel.zhisheng.widget.GTitleBar;
import com.lorvevel.zhisheng.widget.dialog.BaseListDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CheckPartActivity extends BaseMvpActivity<CheckPartView, CheckPartPresenter> implements CheckPartView {


    @BindView(R.id.title_bar)
    GTitleBar titleBar;
    @BindView(R.id.check_result_value)
    TextView checkResultValue;
    @BindView(R.id.check_result_layout)
    RelativeLayout checkResultLayout;
    @BindView(R.id.check_express_value)
    TextView checkExpressValue;
    @BindView(R.id.check_express_layout)
    RelativeLayout checkExpressLayout;
    @BindView(R.id.check_express_no_et)
    EditText checkExpressNoEt;
    @BindView(R.id.check_switch_receive)
    Switch checkSwitchReceive;
    @BindView(R.id.check_receive_address_et)
    EditText checkReceiveAddressEt;
    @BindView(R.id.view_pass)
    LinearLayout viewPass;
    @BindView(R.id.check_refuse_info)
    EditText checkRefuseInfo;
    @BindView(R.id.view_refuse)
    LinearLayout viewRefuse;
    /**
     * Read from the "partId" extra in setListener and returned by getPartId.
     */
    String partId;
    /**
     * Request code for ExpressListActivity, matched again in onActivityResult.
     */
    private static final int REQUEST_EXPRESS = 0X101;
    private int page = 1;
    /**
     * Review result: 0 until a choice is made, 1 after the first dialog entry (pass panel shown),
     * -1 after the second (refuse panel shown).
     */
    private int state = 0;
    private List<PartListData.PartBean> partBeanList = new ArrayList<>();

    @Override
    public CheckPartPresenter initPresenter() {
        return new CheckPartPresenter(this, this);
    }

    @Override
    public boolean getSwipeBackEnable() {
        return true;
    }

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.aty_check_part);
    }

    @Override
    public void setListener() {
        partId = getIntent().getStringExtra("partId");
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        titleBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //审核配件
                presenter.checkParts();
            }
        });

        // Runs on every setListener call. A non-null reply overwrites the address field and also
        // replaces the login info stored in GApplication.
        HttpData.getInstance().getUserInfo(new BaseObserver<LoginUserInfo>(this) {
            @Override
            public void onSuccess(LoginUserInfo data) {
                showToast("获取地址成功");
                if (data != null) {
                    checkReceiveAddressEt.setText(data.part_back_address);
                    GApplication.getInstance().setLoginUserInfo(data);
                }
            }
        });
    }

    @Override
    public void initLogic() {

    }

    @Override
    public void initRefPush() {

    }

    @Override
    public void finishData(IsOk data) {
        showToast("审核成功");
        // Posted before finish() so that subscribers to RefreshDetailEvent learn the review
        // succeeded.
        EventBus.getDefault().post(new RefreshDetailEvent());
        finish();
    }

    @Override
    public String getPartId() {
        return partId;
    }

    @Override
    public int getState() {
        return state;
    }

    @Override
    public String getExpressName() {
        // Returns whatever the express label currently shows, which onActivityResult sets from the
        // ExpressListActivity result.
        return checkExpressValue.getText().toString().trim();
    }

    @Override
    public String getExpressNo() {
        return checkExpressNoEt.getText().toString().trim();
    }

    @Override
    public boolean getIsBack() {
        return checkSwitchReceive.isChecked();
    }

    @Override
    public String getBackAddress() {
        return checkReceiveAddressEt.getText().toString().trim();
    }

    @Override
    public String getRefuseInfo() {
        return checkRefuseInfo.getText().toString().trim();
    }

    @OnClick({R.id.check_result_layout, R.id.check_express_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.check_result_layout:
                BaseListDialog dialog = new BaseListDialog();
                // strArray is a field initialised at construction, so it is already set here even
                // though it is declared at the end of the class.
                dialog.setDataList(Arrays.asList(strArray));
                dialog.show(getSupportFragmentManager(), "di");
                // The listener is attached after show(). A selection needs a later user tap, so
                // the listener is in place by then.
                dialog.setSelectListener(new BaseListDialog.OnListSelectListener() {
                    @Override
                    public void onSelect(String select, int position) {
                        checkResultValue.setText(select);
                        // Text matching neither entry leaves state and both panels unchanged.
                        if (TextUtils.equals("通过", select)) {
                            state = 1;
                            //通过
                            viewPass.setVisibility(View.VISIBLE);
                            viewRefuse.setVisibility(View.GONE);
                        } else if (TextUtils.equals("拒绝", select)) {
                            state = -1;
                            //拒绝
                            viewPass.setVisibility(View.GONE);
                            viewRefuse.setVisibility(View.VISIBLE);
                        }
                    }
                });
                break;
            case R.id.check_express_layout:
                Intent intent = new Intent(getApplication(), ExpressListActivity.class);
                startActivityForResult(intent, REQUEST_EXPRESS);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the current express label as it was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_EXPRESS:
                    // Reads the name returned under "expressName". Only REQUEST_EXPRESS is
                    // handled, so results for other request codes are ignored.
                    String name = data.getStringExtra("expressName");
                    checkExpressValue.setText(name);
            }
        }
    }

    /**
     * Dialog entries. onSelect compares the chosen text against these same literals, so changing
     * one entry means changing its comparison too.
     */
    String[] strArray = {"通过", "拒绝"};
}
