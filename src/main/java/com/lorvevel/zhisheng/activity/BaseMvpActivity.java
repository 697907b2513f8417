package com.lorvevel.zhisheng.activity;

import android.os.Bundle;

import com.lorvevel.zhisheng.mvp.presenter.BasePresenter;
import com.lorvevel.zhisheng.mvp.view.BaseView;

/**
 * A screen with a presenter. The presenter is made before the screen's own onCreate steps, so
 * setListener and initLogic can use it.
 */
public abstract class BaseMvpActivity<V extends BaseView, P extends BasePresenter<V>> extends BaseActivity implements BaseView {
    public P presenter;

    public abstract P initPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        presenter = initPresenter();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initIntent() {
    }
}
