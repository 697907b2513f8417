/*
 * Settings screen opened from the "my" screen. It stores the push preference, opens the
 * password-change flow and logs the user out. Logout is confirmed through a dialog whose answer
 * arrives in onConfirmDialogClick. On confirmation the stored token and permission are blanked,
 * the saved recent orders are deleted, and the screen finishes with RESULT_OK so the activity that
 * started it can react.
 */
package com.lorvevel.zhisheng.main.operation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import butterknife.BindView;

import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.activity.BaseActivity;
import com.lorvevel.zhisheng.data.SharedPreferencesUtil;
import com.lorvevel.zhisheng.fragment.ConfirmDialogFragment;
import com.lorvevel.zhisheng.main.order.RecentOrderDao;
import com.lorvevel.zhisheng.utils.ConfirmDialogUtil;
import com.lorvevel.zhisheng.widget.GTitleBar;

public class SettingActivity extends BaseActivity implements ConfirmDialogFragment.OnConfirmDialogClickListener {

    @BindView(R.id.title_bar)
    GTitleBar titleBar;
    @BindView(R.id.linearlayout_pass)
    LinearLayout linearlayoutPass;
    @BindView(R.id.linearlayout_msg)
    RelativeLayout linearlayoutMsg;
    @BindView(R.id.linearlayout_sound)
    RelativeLayout linearlayoutSound;
    @BindView(R.id.button_logout)
    Button buttonLogout;
    @BindView(R.id.switch_push)
    Switch switchPush;
    @BindView(R.id.switch_sound)
    Switch switchSound;


    @Override
    public boolean getSwipeBackEnable() {
        return true;
    }

    @Override
    public void initIntent() {

    }

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_setting);
    }

    @Override
    public void setListener() {
        // The back action calls finish() directly instead of going through this activity's shared
        // onClick.
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        linearlayoutPass.setOnClickListener(this);
        buttonLogout.setOnClickListener(this);
        switchSound.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

            }
        });
    }

    @Override
    public void initLogic() {
        // The switch is set from storage before its listener is attached, so restoring the saved
        // state does not write it back.
        switchPush.setChecked(SharedPreferencesUtil.getInstance(getApplicationContext()).getIsPush());
        switchPush.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Every toggle is written to storage at once.
                SharedPreferencesUtil.getInstance(getApplicationContext()).setIsPush(isChecked);
            }
        });
    }

    @Override
    public void initRefPush() {

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.linearlayout_pass) {
            // This uses startActivity, not startActivityForResult, so the RESULT_OK that
            // SystemUpdwdActivity sets after a reset is not delivered here.
            Intent intent = new Intent(this, SystemUpdwdActivity.class);
            startActivity(intent);
        } else if (id == R.id.button_logout) {
            ConfirmDialogUtil.showLogout(context, this);
        }
    }

    //==========退出dialog点击事件=============
    @Override
    public void onConfirmDialogClick(Bundle bundle, String TAG, int btnTag) {
        // Only btnTag 2 logs out, and other values leave everything unchanged. Storage is cleared
        // before setResult and finish, so the caller finds the logged-out state when it handles
        // RESULT_OK.
        if (btnTag == 2) {
            SharedPreferencesUtil.getInstance(context).setAccessToken("");
            SharedPreferencesUtil.getInstance(context).setPermission("");
            RecentOrderDao dao = new RecentOrderDao(getApplicationContext());
            // Queries every recent-order row and deletes that whole list, which empties the stored
            // orders.
            dao.deleteAll(dao.queryForAll());
            setResult(RESULT_OK);
            finish();
        }
    }
}
