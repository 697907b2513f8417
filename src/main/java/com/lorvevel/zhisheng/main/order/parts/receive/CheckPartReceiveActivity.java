/*
 * Screen for returning a part: it shows a return address, lets the user pick a courier company
 * from a separate list screen, and takes a tracking number typed by the user. Pressing the title
 * bar's right button sends these. setListener reads the part id and an address from the launching
 * intent and shows that address. It then replaces the address with the account's part-return
 * address once the user-info request succeeds. The presenter pulls the part id, courier name and
 * tracking number back through the getters. After a successful confirm, finishData posts a
 * RefreshDetailEvent on the default EventBus and closes the screen.
 */
package com.lorvevel.zhisheng.main.order.parts.receive;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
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

import org.greenrobot.eventbus.EventBus;

public class CheckPartReceiveActivity extends BaseMvpActivity<CheckPartReceiveView,CheckPartReceivePresenter>
    implements CheckPartReceiveView {

    @BindView(R.id.title_bar)
    GTitleBar titleBar;

    @Override
    public CheckPartReceivePresenter initPresenter() {
        return new CheckPartReceivePresenter(this,this);
    }

    @Override
    public boolean getSwipeBackEnable() {
        return true;
    }

    /**
     * Request code that ties the courier list result in onActivityResult to the launch in
     * onViewClicked.
     */
    private static final int REQUEST_EXPRESS = 0x101;


    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.aty_check_receive_part);
    }

    @Override
    public void setListener() {
        Intent intent = getIntent();
        // partId is kept for getPartId. Both extras are null when the launching intent did not
        // supply them.
        partId = intent.getStringExtra("partId");
        address = intent.getStringExtra("address");

        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validation and the network call happen in the presenter, which reads its inputs
                // back through getPartId, getExpressName and getExpressNo.
                presenter.checkParts();
            }
        });

        checkReceiveAddressEt.setText(address);

        // The intent address shown above is overwritten only when this request succeeds with a
        // non-null response. The fetched user info is also stored on GApplication for the rest of
        // the app.
        HttpData.getInstance().getUserInfo(new BaseObserver<LoginUserInfo>(this){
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
            // Reached from the model only after the confirm request succeeds.
            showToast("返件成功");
            EventBus.getDefault().post(new RefreshDetailEvent());
            finish();
    }

    String partId;

    @Override
    public String getPartId() {
        return partId;
    }

    @Override
    public String getExpressName() {
        // Read from the label that onActivityResult fills, so it stays empty until a courier is
        // picked, and the presenter rejects an empty name.
        return checkExpressValue.getText().toString().trim();
    }

    @Override
    public String getExpressNo() {
        return checkExpressNoEt.getText().toString().trim();
    }

    @BindView(R.id.check_express_tv)
    TextView checkExpressTv;

    @BindView(R.id.check_express_value)
    TextView checkExpressValue;

    @BindView(R.id.check_express_layout)
    RelativeLayout checkExpressLayout;

    @BindView(R.id.fee_price_tv)
    TextView feePriceTv;

    @BindView(R.id.check_express_no_et)
    EditText checkExpressNoEt;

    @BindView(R.id.textView)
    TextView textView;

    @BindView(R.id.check_receive_address_et)
    TextView checkReceiveAddressEt;
    private String address;



    /**
     * Opens the courier list for a result. Its answer arrives in onActivityResult under
     * REQUEST_EXPRESS.
     */
    @OnClick(R.id.check_express_layout)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.check_express_layout:
                Intent intent = new Intent(getApplication(), ExpressListActivity.class);
                startActivityForResult(intent, REQUEST_EXPRESS);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks are needed: a cancelled pick or a result for another request code leaves the
        // current courier name untouched.
        if (resultCode == RESULT_OK && requestCode == REQUEST_EXPRESS ) {
            String name = data.getStringExtra("expressName");
            checkExpressValue.setText(name);;
        }
    }
}
