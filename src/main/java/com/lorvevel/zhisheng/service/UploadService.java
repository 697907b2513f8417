/*
 * Uploads an order's picked images in one request and reports the outcome on EventBus. The service
 * works only when started with the "upload" extra set to "uploadPic"; any other start stops it at
 * once. onStartCommand unpacks the intent extras, and uploadPic turns each image into a file part
 * and the other values into text parts before calling HttpData. The anonymous observer is where
 * the run ends: it posts the result list or an UploadImageEvent, then calls stopSelf.
 */
package com.lorvevel.zhisheng.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.lorvevel.zhisheng.entity.UploadImageEvent;
import com.lorvevel.zhisheng.main.order.detail.ImageUploadData;
import com.lorvevel.zhisheng.main.picview.bean.ImageItem;
import com.lorvevel.zhisheng.net.api.BaseObserver;
import com.lorvevel.zhisheng.net.httpdata.HttpData;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * Uploads the photos picked for an order ("upload" = "uploadPic") and posts the outcome on
 * EventBus: the List of ImageUploadData on success, an UploadImageEvent on failure. It stops itself
 * once the request has answered.
 */
public class UploadService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent is checked for as well as the action, so such a start stops the service
        // instead of failing.
        if (intent != null && "uploadPic".equals(intent.getStringExtra("upload"))) {
            // A missing "selImageList" extra arrives as null, and the request then goes out with
            // no files.
            uploadPic(intent.getStringExtra("orderId"),
                    (ArrayList<ImageItem>) intent.getSerializableExtra("selImageList"),
                    intent.getStringExtra("object"),
                    intent.getStringExtra("isInspect"));
        } else {
            stopSelf();
        }
        // After the process is killed, the service is not restarted to repeat the upload.
        return START_NOT_STICKY;
    }

    private void uploadPic(String orderId, List<ImageItem> images, String object, String isInspect) {
        Map<String, RequestBody> photos = new HashMap<>();
        if (images != null) {
            for (ImageItem image : images) {
                File file = new File(image.path);
                // The map is keyed by file name, so two images with the same name share one key
                // and only the last one is kept.
                photos.put("files[]\"; filename=\"" + file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
            }
        }
        // Each text value passes through text(), so a null order id, flag or object is sent as an
        // empty part.
        HttpData.getInstance().uploadPic(text(orderId), photos, text("image"), text(isInspect), text(object), text("1"),
                new BaseObserver<List<ImageUploadData>>(this) {
                    @Override
                    public void onSuccess(List<ImageUploadData> result) {
                        EventBus.getDefault().post(result);
                        stopSelf();
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        // The base observer's own failure handling runs before the event is
                        // posted.
                        super.onFailure(errorCode, errorMsg);
                        EventBus.getDefault().post(new UploadImageEvent());
                        stopSelf();
                    }
                });
    }

    private static RequestBody text(String value) {
        // Mapping null to "" keeps RequestBody.create from being handed a null string.
        return RequestBody.create(MediaType.parse("text/plain"), value == null ? "" : value);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service cannot be bound; it can only be started.
        return null;
    }
}
