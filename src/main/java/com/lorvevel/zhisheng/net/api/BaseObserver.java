/*
 * Converts each HttpResult<T> from an RxJava stream into one onSuccess or onFailure call.
 * onSubscribe must run before onNext, which disposes the stored Disposable, hides any loading
 * dialog and sends code 0 to onSuccess with the data. Other codes go with their message to
 * onFailure. onError maps the throwable's type to a code and message and also ends in onFailure,
 * which may show them as a toast.
 */
package com.lorvevel.zhisheng.net.api;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.CallSuper;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lorvevel.zhisheng.R;
import com.lorvevel.zhisheng.entity.HttpResult;
import com.lorvevel.zhisheng.net.retrofit.ApiException;
import com.lorvevel.zhisheng.utils.MyToast;
import com.lorvevel.zhisheng.widget.dialog.LoadingDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;

public abstract class BaseObserver<T> implements Observer<HttpResult<T>> {
    public static final String Thread_Main = "main";
    private final int RESPONSE_CODE_OK = 0;
    /**
     * Code that onError gives to transport and runtime failures; onFailure skips the toast for it
     * while a context is set.
     */
    private final int RESPONSE_FATAL_EOR = -1;
    private final String TAG = BaseObserver.class.getSimpleName();
    private Context mContext;
    private LoadingDialog dialog;
    private int errorCode;
    private String errorMsg = "未知的错误！";
    private Disposable disposable;
    private static Gson gson;

    static {
        gson = new Gson();
    }

    /**
     * Only an Activity context gets the loading dialog, shown at once and dismissed by onNext or
     * onError; exceptions from show() are swallowed so construction still completes.
     */
    public BaseObserver(Context mCtx) {

        mContext = mCtx;
        if (mContext instanceof Activity) {
            if (dialog == null) {
                dialog = new LoadingDialog(mContext);
            }
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            try {
                dialog.setMessage("数据加载中");
                dialog.show();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Keeps only the context; with no dialog, the dismiss steps in onNext and onError do nothing.
     */
    public BaseObserver(Context mCtx, boolean showProgress) {

        mContext = mCtx;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        disposable = d;
    }

    @Override
    public final void onNext(HttpResult<T> result) {
        if (dialog != null) {
            dialog.dismiss();
        }
        if (!disposable.isDisposed()) {
            disposable.dispose();
        }
        if (result.getCode() == RESPONSE_CODE_OK) {
            onSuccess(result.getData());
        } else {
            onFailure(result.getCode(), result.getMsg());
        }
    }



    public abstract void onSuccess(T result);

    @Override
    public final void onError(Throwable e) {
        if (null != dialog && dialog.isShowing()) {
            dialog.dismiss();
        }
        // The four specific network exceptions all extend IOException, so they must be tested
        // before the IOException branch or they would get its generic message.
        if (e instanceof ApiException) {
            errorMsg = e.getLocalizedMessage();
        } else if (e instanceof SocketTimeoutException) {
            errorCode = RESPONSE_FATAL_EOR;
            errorMsg = "服务器响应超时";
        } else if (e instanceof ConnectException) {
            errorCode = RESPONSE_FATAL_EOR;
            errorMsg = "网络连接异常，请检查网络";
        } else if (e instanceof RuntimeException) {
            errorCode = RESPONSE_FATAL_EOR;
            errorMsg = "运行时错误";
        } else if (e instanceof UnknownHostException) {
            errorCode = RESPONSE_FATAL_EOR;
            errorMsg = "无法解析主机，请检查网络连接";
        } else if (e instanceof UnknownServiceException) {
            errorCode = RESPONSE_FATAL_EOR;
            errorMsg = "未知的服务器错误";
        } else if (e instanceof IOException) {
            errorCode = RESPONSE_FATAL_EOR;
            errorMsg = "没有网络，请检查网络连接";
        }
        onFailure(errorCode, errorMsg);
    }

    @Override
    public final void onComplete() {
    }

    /**
     * Example: a ConnectException arrives with code -1 and a context set, so nothing is shown,
     * while a server code like 2 goes on to the toast. An ApiException leaves errorCode at 0 and
     * is shown.
     */
    @CallSuper
    public void onFailure(int errorCode, String errorMsg) {
        if (errorCode == RESPONSE_FATAL_EOR && mContext != null ) {
            return;
        }
        disposeEorCode(errorMsg, errorCode);
    }


    private void disposeEorCode(String errorMsg, int errorCode) {
        if (mContext == null) {
            return;
        }
        // Toasts only on a thread named main; elsewhere the message is dropped.
        if (Thread.currentThread().getName().equals(Thread_Main)) {
            MyToast.makeTextAnim(mContext, errorMsg, Toast.LENGTH_SHORT, R.style.Lite_Animation_Toast).show();
        }
    }

}
