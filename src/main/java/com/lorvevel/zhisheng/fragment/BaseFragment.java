/*
 * Base of the app's fragments: onCreateView sets the context and application, gets the view from
 * initView, binds it with ButterKnife, then runs setListener and initData, so both can use the
 * bound fields. The Unbinder from binding is kept and released in onDestroyView.
 */
package com.lorvevel.zhisheng.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorvevel.zhisheng.application.GApplication;

/**
 * Base of the app's fragments: initView makes the view, which is bound, then setListener and
 * initData run.
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {
    protected Context context;
    protected GApplication gApplication;
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Set each time a view is made, before the subclass hooks run.
        context = getActivity();
        gApplication = GApplication.getInstance();
        View view = initView(inflater, container);
        // ButterKnife searches the view initView returned, not the activity, so bound fields must
        // be in that layout.
        unbinder = ButterKnife.bind(this, view);
        setListener();
        initData();
        return view;
    }

    protected abstract View initView(LayoutInflater inflater, ViewGroup container);

    protected abstract void setListener();

    protected abstract void initData();

    /**
     * Empty, so subclasses handle only the clicks they register.
     */
    @Override
    public void onClick(View v) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The check and the reset to null make a second call skip, since an Unbinder throws when
        // unbound twice.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
