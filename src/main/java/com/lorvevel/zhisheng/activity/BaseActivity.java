package com.lorvevel.zhisheng.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.application.GApplication;
import com.lorvevel.zhisheng.utils.MyToast;
import com.lorvevel.zhisheng.widget.dialog.LoadingDialog;

/**
 * Base of the app's screens. onCreate runs loadViewLayout, binds the views, then initIntent,
 * setListener and initLogic in that order. As a click listener it finishes the screen when the
 * title bar's back button is tapped.
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {
    protected Context context;
    protected GApplication application;
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        application = GApplication.getInstance();
        loadViewLayout();
        ButterKnife.bind(this);
        initIntent();
        setListener();
        initLogic();
    }

    /**
     * Sets the content view.
     */
    protected abstract void loadViewLayout();

    /**
     * Reads the launching intent's extras.
     */
    public void initIntent() {
    }

    protected abstract void setListener();

    public abstract void initLogic();

    public abstract void initRefPush();

    /**
     * Whether the screen may be closed by swiping it away.
     */
    public abstract boolean getSwipeBackEnable();

    /**
     * Closes the screen the way a finished swipe-back does.
     */
    public void scrollToFinishActivity() {
        finish();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.gtitlebar_left) {
            finish();
        }
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void showToastGreen(String message) {
        MyToast.makeTextAnim(this, message, Toast.LENGTH_SHORT, R.style.Lite_Animation_Toast_Green).show();
    }

    /**
     * Shows the loading dialog; the type is not told apart.
     */
    public void showLoading(int type) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        if (!loadingDialog.isShowing() && !isFinishing()) {
            loadingDialog.show();
        }
    }

    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void hideSoftKeyboard(View view) {
        InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null && view != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    protected void onDestroy() {
        hideLoading();
        super.onDestroy();
    }
}
