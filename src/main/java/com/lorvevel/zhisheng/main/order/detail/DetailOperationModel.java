/*
 * Sends order-detail actions to the server through HttpData and reports each success back to
 * DetailOperationView. Every method takes one id and makes one request, using a BaseObserver bound
 * to the stored context, and calls a view callback on success. Back confirmations go to
 * finishDataBackConfirm, worker pick-up confirmations go to finishDataWorkerConfirm, and deletions
 * of parts, projects and fees all go to finishDataDel. Failure overrides only call BaseObserver's
 * default, so no view callback is made when a request fails.
 */
package com.lorvevel.zhisheng.main.order.detail;

import android.content.Context;

import com.lorvevel.zhisheng.entity.IsOk;
import com.lorvevel.zhisheng.net.api.BaseObserver;
import com.lorvevel.zhisheng.net.httpdata.HttpData;

public class DetailOperationModel {
    private Context context;
    /**
     * Set once in the constructor and receives every success callback; it is package-visible
     * rather than private.
     */
    DetailOperationView view;

    public DetailOperationModel(DetailOperationView view, Context context) {
        this.view = view;
        this.context = context;
    }

    //    退件确认
    public void backConfirm(final String partId) {
            // The context is handed to every observer, so BaseObserver's default failure handling
            // works against the activity supplied by the presenter.
            HttpData.getInstance().backConfirm(partId, new BaseObserver<IsOk>(context) {
                @Override
                public void onSuccess(IsOk data) {
                    view.finishDataBackConfirm(data);
                }

                // Calls only the superclass, so the behaviour is the same as having no override;
                // no view callback follows a failure.
                @Override
                public void onFailure(int code, String message) {
                    super.onFailure(code, message);
                }
            });
    }

    //    技工领件确认
    public void workerConfirm(final String partId) {
        HttpData.getInstance().workerConfirm(partId, new BaseObserver<IsOk>(context) {
            @Override
            public void onSuccess(IsOk data) {
                // Only the confirmation result is passed on; the part id is not, so the view has
                // to know which part it asked about.
                view.finishDataWorkerConfirm(data);
            }

            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
            }
        });
    }
    //    申请备件删除
    public void delPart(final String partId) {
        HttpData.getInstance().delPart(partId, new BaseObserver<IsOk>(context) {
            @Override
            public void onSuccess(IsOk data) {
                view.finishDataDel(data);
            }

            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
            }
        });
    }

    public void delProject(final String projectId) {
        HttpData.getInstance().delProject(projectId, new BaseObserver<IsOk>(context) {
            @Override
            public void onSuccess(IsOk data) {
                // Shares finishDataDel with delPart and delFee, so the callback itself does not
                // say which kind of item was removed.
                view.finishDataDel(data);
            }

            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
            }
        });
    }

    public void delFee(final String feeId) {
        HttpData.getInstance().delFee(feeId, new BaseObserver<IsOk>(context) {
            @Override
            public void onSuccess(IsOk data) {
                // Also ends in finishDataDel, the third of three delete paths that share one view
                // callback.
                view.finishDataDel(data);
            }

            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
            }
        });
    }

}
