/*
 * onStartCommand checks the url, names the target file after the URL's last path segment
 * (update.apk when there is none), and starts a thread that runs download. That thread posts back
 * to the main looper to show a toast on failure and to stop. Each start stops with its own
 * startId, so an earlier download finishing does not stop the service while a later start is still
 * running.
 */
package com.lorvevel.zhisheng.service;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;

import com.lorvevel.zhisheng.utils.LogUtil;
import com.lorvevel.zhisheng.utils.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads the upgrade of extra "url" on a background thread into the app's downloads folder (the
 * cache folder when there is no external storage), then stops.
 */
public class UpdateService extends Service {
    private static final String TAG = LogUtil.makeLogTag(UpdateService.class);
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        // A null intent or an empty url ends this start at once.
        final String url = intent == null ? null : intent.getStringExtra("url");
        if (TextUtils.isEmpty(url)) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        // getExternalFilesDir returns null when external storage is unavailable.
        File dir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = getCacheDir();
        }
        String name = Uri.parse(url).getLastPathSegment();
        final File file = new File(dir, TextUtils.isEmpty(name) ? "update.apk" : name);
        new Thread(new Runnable() {
            @Override
            public void run() {
                final boolean ok = download(url, file);
                // The result is posted to the main looper because the toast and the stop run on
                // the main thread.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!ok) {
                            ToastUtil.showToast(UpdateService.this, "下载失败");
                        }
                        stopSelf(startId);
                    }
                });
            }
        }).start();
        // NOT_STICKY means the system does not restart the service after its process is killed, so
        // an interrupted download is not resumed.
        return START_NOT_STICKY;
    }

    private boolean download(String url, File file) {
        Request request = new Request.Builder().url(url).build();
        // try-with-resources closes the response and its body on every path.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // A non-2xx status or a missing body logs the status code and returns false, so no
            // file is written.
            if (!response.isSuccessful() || response.body() == null) {
                LogUtil.e(TAG, "download failed: " + response.code());
                return false;
            }
            file.getParentFile().mkdirs();
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int length;
                while ((length = in.read(buffer)) != -1) {
                    out.write(buffer, 0, length);
                }
            }
            return true;
        } catch (IOException | IllegalArgumentException e) {
            LogUtil.e(TAG, "download failed: " + e.getMessage());
            return false;
        }
    }
}
