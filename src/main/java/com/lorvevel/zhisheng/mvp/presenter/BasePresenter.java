package com.lorvevel.zhisheng.mvp.presenter;

import android.content.Context;

import com.lorvevel.zhisheng.application.GApplication;
import com.lorvevel.zhisheng.mvp.view.BaseView;

/**
 * Base of the presenters. context is the application, set before a subclass constructor runs.
 */
public class BasePresenter<V extends BaseView> {
    protected Context context = GApplication.getInstance();
}
