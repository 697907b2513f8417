/*
 * Lets a reviewer mark a service item as approved or rejected and submit that verdict. Tapping the
 * result row opens a two-option list dialog. The choice sets state and shows or hides the
 * rejection-reason box. The title bar's right button asks CheckItemPresenter to submit, and the
 * presenter reads itemId, state and the reason back through the CheckItemView getters. On a
 * successful reply, finishData posts a RefreshDetailEvent so subscribers can reload, then closes
 * the screen.
 */
package com.lorvevel.zhisheng.main.order.item;

import android.text.TextUtils;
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

import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;

public class CheckItemActivity extends BaseMvpActivity<CheckItemView,CheckItemPresenter> implements CheckItemView {
    @BindView(R.id.title_bar)
    GTitleBar titleBar;
    private int page = 1;
    @BindView(R.id.check_result_value)
    TextView checkResultValue;
    @BindView(R.id.check_refuse_info)
    EditText checkRefuseInfo;
    @BindView(R.id.view_refuse)
    LinearLayout viewRefuse;
    String itemId;
    /**
     * Starting at 0 means the presenter refuses to submit until a result has been picked in the
     * dialog.
     */
    private int state = 0;//0-未选择审核，1-通过，-1-未通过


    @Override
    public CheckItemPresenter initPresenter() {
        return new CheckItemPresenter(this,this);
    }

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
        // Taken from the "itemId" extra and returned by getItemId. It stays null if the extra is
        // absent.
        itemId=getIntent().getStringExtra("itemId");
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setHeaderTitle("审核服务项目");
        // Submitting only triggers the presenter; all validation happens there, so nothing is sent
        // while the form is incomplete.
        titleBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.confirmProject();
            }
        });
    }

    @Override
    public void initLogic() {

    }

    /**
     * The dialog's options. onSelect compares the picked text against these same literals, so
     * changing one here needs the matching check below changed too.
     */
    String[] strArray={"通过","拒绝"};

    @Override
    public void initRefPush() {

    }

    @Override
    public void finishData(IsOk data) {
        showToast("审核成功");
        // The event is posted before finish so other screens can refresh before this one closes.
        EventBus.getDefault().post(new RefreshDetailEvent());
        finish();
    }

    @Override
    public String getItemId() {
        return itemId;
    }

    @Override
    public int getState() {
        return state;
    }

    @Override
    public String getRefuseInfo() {
        // Trimmed, so leading and trailing spaces don't count toward the presenter's 20-character
        // minimum.
        return checkRefuseInfo.getText().toString().trim();
    }

    @OnClick({R.id.check_result_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.check_result_layout:
                // A new dialog is built on every tap. The listener is attached right after show,
                // before the user can pick anything.
                BaseListDialog dialog=new BaseListDialog();
                dialog.setDataList(Arrays.asList(strArray));
                dialog.show(getSupportFragmentManager(),"di");
                dialog.setSelectListener(new BaseListDialog.OnListSelectListener() {
                    @Override
                    public void onSelect(String result, int position) {
                        checkResultValue.setText(result);
                        // Pass hides the reason box, and reject sets -1 and shows it. Text
                        // matching neither option leaves state unchanged.
                        if (TextUtils.equals("通过",result)){
                            state=1;
                            viewRefuse.setVisibility(View.GONE);
                        }else if (TextUtils.equals("拒绝",result)){
                            state=-1;
                            viewRefuse.setVisibility(View.VISIBLE);
                        }
                    }
                });
                break;
        }
    }
}
