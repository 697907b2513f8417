/*
 * Builds the "my" screen: it shows the logged-in user's name and company and sends taps on four
 * rows to the settings, phone support, feedback and about screens. The base fragment drives the
 * initView, setListener and initData hooks, and all four rows share this fragment's onClick. The
 * support row opens a confirm dialog. Its answer comes back through onConfirmDialogClick, which
 * reads the system-info support number again to dial it.
 */
package com.lorvevel.zhisheng.main.my;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.fragment.BaseFragment;
import com.lorvevel.zhisheng.fragment.ConfirmDialogFragment;
import com.lorvevel.zhisheng.main.operation.AboutActivity;
import com.lorvevel.zhisheng.main.operation.FeedbackActivity;
import com.lorvevel.zhisheng.main.operation.SettingActivity;
import com.lorvevel.zhisheng.utils.ConfirmDialogUtil;

public class MyOperationFragment extends BaseFragment implements ConfirmDialogFragment.OnConfirmDialogClickListener {

    /**
     * Request code used when starting the settings screen. The call goes through getActivity(), so
     * the result reaches the hosting activity's onActivityResult and not this fragment's.
     */
    public static final int RESULT_LOGOUT = 1001;
    @BindView(R.id.linearlayout_ser_setting)
    LinearLayout linearLayoutSerSetting;
    @BindView(R.id.linearlayout_support)
    LinearLayout linearLayoutSupport;
    @BindView(R.id.linearlayout_feedback)
    LinearLayout linearLayoutFeedback;
    @BindView(R.id.linearlayout_about)
    LinearLayout linearLayoutAbout;
    @BindView(R.id.textview_company_name)
    TextView textViewCompanyName;
    @BindView(R.id.textview_user_name)
    TextView textViewUserName;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        // The layout is inflated with a null parent, so the container's layout parameters are not
        // applied to its root.
        return inflater.inflate(R.layout.frag_my, null);
    }

    @Override
    protected void setListener() {
        linearLayoutSerSetting.setOnClickListener(this);
        linearLayoutSupport.setOnClickListener(this);
        linearLayoutFeedback.setOnClickListener(this);
        linearLayoutAbout.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Each text is set only when a login entity exists and that field is non-empty; otherwise
        // the layout's own text stays.
        if (gApplication.getLoginEntity() != null) {
            if (!TextUtils.isEmpty(gApplication.getLoginEntity().name)) {
                textViewUserName.setText(gApplication.getLoginEntity().name);
            }
            if (!TextUtils.isEmpty(gApplication.getLoginEntity().company_name)) {
                textViewCompanyName.setText(gApplication.getLoginEntity().company_name);
            }

        }
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.linearlayout_ser_setting) {
            Intent intent = new Intent(context, SettingActivity.class);
            getActivity().startActivityForResult(intent, RESULT_LOGOUT);

        } else if (id == R.id.linearlayout_support) {
            // The dialog appears only when a support number is set; with a null or empty number
            // the tap does nothing.
            if (!TextUtils.isEmpty(gApplication.getSysInfo().technicals_mobile)) {

                ConfirmDialogUtil.showTelSupportConfirm(context, this);
            }
        } else if (id == R.id.linearlayout_feedback) {
            Intent intent = new Intent(context, FeedbackActivity.class);
            startActivity(intent);
        } else if (id == R.id.linearlayout_about) {
            Intent intent = new Intent(context, AboutActivity.class);
            startActivity(intent);
        }
    }

    //==========确认电话支持dialog点击事件=============
    @Override
    public void onConfirmDialogClick(Bundle bundle, String TAG, int btnTag) {
        // Only btnTag 1 dials, and other button values do nothing here. ACTION_DIAL opens the
        // dialer with the number filled in but does not place the call.
        if (btnTag == 1) {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + gApplication.getSysInfo().technicals_mobile);
            intent.setData(data);
            startActivity(intent);
        }
    }


}
