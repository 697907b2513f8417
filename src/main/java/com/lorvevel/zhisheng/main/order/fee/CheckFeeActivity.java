/*
 * Lets the user pick a review result from a list dialog and shows the reason box only for a
 * refusal. The title bar's right button checks that input and posts it with the fee id. A success
 * shows a toast, posts RefreshDetailEvent on the default EventBus and closes the screen. A failure
 * is left to BaseObserver's own handling.
 */
package com.lorvevel.zhisheng.main.order.fee;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.activity.BaseActivity;
import com.lorvevel.zhisheng.entity.IsOk;
import com.lorvevel.zhisheng.entity.RefreshDetailEvent;
import com.lorvevel.zhisheng.net.api.BaseObserver;
import com.lorvevel.zhisheng.net.httpdata.HttpData;
import com.lorvevel.zhisheng.widget.GTitleBar;
import com.lorvevel.zhisheng.widget.dialog.BaseListDialog;

import org.greenrobot.eventbus.EventBus;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Approves or refuses the fee in the "feeId" extra, the way CheckItemActivity does for service
 * items: 通过 or 拒绝 with a reason of at least 20 characters, submitted by the title's right button.
 */
public class CheckFeeActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    GTitleBar titleBar;
    @BindView(R.id.check_result_value)
    TextView checkResultValue;
    @BindView(R.id.check_refuse_info)
    EditText checkRefuseInfo;
    @BindView(R.id.view_refuse)
    LinearLayout viewRefuse;
    private String feeId;
    private int state = 0;//0-未选择审核，1-通过，-1-未通过

    /**
     * Labels for the list dialog; onSelect compares the chosen text against these same strings, so
     * a label changed here must also be changed there.
     */
    private String[] strArray = {"通过", "拒绝"};

    @Override
    public boolean getSwipeBackEnable() {
        return true;
    }

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.aty_check_fee);
    }

    @Override
    public void setListener() {
        // Read in setListener, so feeId is set before the right button can be pressed; a missing
        // extra leaves it null, and null then goes into the map.
        feeId = getIntent().getStringExtra("feeId");
        titleBar.setHeaderTitle("审核费用");
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmFee();
            }
        });
    }

    @Override
    public void initLogic() {
    }

    @Override
    public void initRefPush() {
    }

    @OnClick(R.id.check_result_layout)
    public void onViewClicked(View view) {
        BaseListDialog dialog = new BaseListDialog();
        dialog.setDataList(Arrays.asList(strArray));
        dialog.show(getSupportFragmentManager(), "di");
        dialog.setSelectListener(new BaseListDialog.OnListSelectListener() {
            @Override
            public void onSelect(String result, int position) {
                checkResultValue.setText(result);
                // Picking 通过 hides the reason box but keeps its text; confirmFee ignores that text
                // unless state is -1.
                if (TextUtils.equals("通过", result)) {
                    state = 1;
                    viewRefuse.setVisibility(View.GONE);
                } else if (TextUtils.equals("拒绝", result)) {
                    state = -1;
                    viewRefuse.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void confirmFee() {
        // Trimmed, so leading and trailing spaces don't count toward the 20-character minimum.
        String refuseInfo = checkRefuseInfo.getText().toString().trim();
        Map<String, String> map = new HashMap<>();
        map.put("id", feeId);
        map.put("state", "" + state);
        // A refusal needs a reason of 20 or more characters: with 12 characters the toast shows
        // and nothing is sent. State 0 (nothing picked) is stopped by the else branch.
        if (state == -1) {
            if (refuseInfo.length() < 20) {
                showToast("请填写不少于20字的拒绝原因");
                return;
            }
            map.put("refuse_txt", refuseInfo);
        } else if (state != 1) {
            showToast("请选择审核结果");
            return;
        }
        // The id is passed both as its own argument and as "id" in the map.
        HttpData.getInstance().confirmFee(feeId, map, new BaseObserver<IsOk>(this) {
            @Override
            public void onSuccess(IsOk isOk) {
                showToast("审核成功");
                EventBus.getDefault().post(new RefreshDetailEvent());
                finish();
            }

            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
            }
        });
    }
}
