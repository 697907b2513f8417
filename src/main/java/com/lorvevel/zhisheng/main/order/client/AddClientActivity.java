/*
 * Collects a new client's name, mobile, region and detailed address, and hands submission to
 * AddClientPresenter when the title bar's right button is tapped. The region comes back from
 * RegionSelectActivity through onActivityResult. It is held in three fields that the presenter
 * reads through the view getters, together with the trimmed text of the three input fields. On a
 * successful save the model calls finishData, which shows a toast and closes the screen.
 */
package com.lorvevel.zhisheng.main.order.client;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.activity.BaseMvpActivity;
import com.lorvevel.zhisheng.activity.RegionSelectActivity;
import com.lorvevel.zhisheng.entity.IsOk;
import com.lorvevel.zhisheng.widget.GTitleBar;

public class AddClientActivity extends BaseMvpActivity<AddClientView, AddClientPresenter> implements AddClientView {

    /**
     * Request code that ties the RegionSelectActivity result back to onActivityResult; results
     * carrying any other code are ignored there.
     */
    private final static int REQUEST_CITY = 0x1001;
    @BindView(R.id.title_bar)
    GTitleBar titleBar;
    @BindView(R.id.add_client_name_et)
    EditText addClientNameEt;
    @BindView(R.id.add_client_mobile_et)
    EditText addClientMobileEt;
    @BindView(R.id.add_client_address)
    TextView addClientAddress;
    @BindView(R.id.add_client_address_layout)
    RelativeLayout addClientAddressLayout;
    @BindView(R.id.add_client_detail_address_et)
    EditText addClientDetailAddressEt;

    /**
     * These stay null until a region is picked; the presenter refuses to submit while area is null
     * or empty.
     */
    private String province;
    private String city;
    private String area;

    @Override
    public AddClientPresenter initPresenter() {
        // The activity serves as both the context and the view that the presenter and its model
        // call back into.
        return new AddClientPresenter(this, this);
    }

    @Override
    public boolean getSwipeBackEnable() {
        return false;
    }

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.aty_add_client);
    }

    @Override
    public void setListener() {
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validation and the network call both happen in the presenter; this listener only
                // triggers them.
                presenter.submitAddClient();
            }
        });
    }

    @Override
    public void initLogic() {

    }

    @Override
    public void initRefPush() {
    }

    @OnClick(R.id.add_client_address_layout)
    public void onViewClicked() {
        Intent intent = new Intent(getApplicationContext(), RegionSelectActivity.class);
        startActivityForResult(intent, REQUEST_CITY);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks are needed, so a cancelled pick or a result for another request code leaves
        // the stored region unchanged.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CITY) {
            city = data.getStringExtra("region_city");
            province = data.getStringExtra("region_province");
            area = data.getStringExtra("region_area");
            // Shown as province, city and area joined by single spaces, so a pick of A, B and C
            // reads "A B C".
            addClientAddress.setText(province + " " + city + " " + area);
        }
    }

    @Override
    public String getProvince() {
        return province;
    }

    @Override
    public String getCity() {
        return city;
    }

    @Override
    public String getArea() {
        return area;
    }

    @Override
    public String getName() {
        // Trimmed so that input made only of spaces counts as empty in the presenter's checks.
        return addClientNameEt.getText().toString().trim();
    }

    @Override
    public String getMobile() {
        return addClientMobileEt.getText().toString().trim();
    }

    @Override
    public String getAddress() {
        return addClientDetailAddressEt.getText().toString().trim();
    }

    @Override
    public void finishData(IsOk isOk) {
        // Runs only on a successful response; the response object itself is not read.
        showToast("添加客户成功");
        finish();
    }
}
