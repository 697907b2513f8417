package com.lorvevel.zhisheng.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.Toast;

import com.lorvevel.zhisheng.activity.BaseActivity;
import com.lorvevel.zhisheng.mvp.presenter.BasePresenter;
import com.lorvevel.zhisheng.mvp.view.BaseView;

/**
 * A fragment with a presenter, made in onCreate, before the view's setListener and initData.
 * isFirstCreate stays true until the subclass clears it after its first view.
 */
public abstract class BaseMvpFragment<V extends BaseView, P extends BasePresenter<V>> extends BaseFragment implements BaseView {
    public P presenter;
    protected boolean isFirstCreate = true;

    public abstract P initPresenter();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = initPresenter();
    }

    @Override
    public void showLoading(int type) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showLoading(type);
        }
    }

    @Override
    public void hideLoading() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).hideLoading();
        }
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
