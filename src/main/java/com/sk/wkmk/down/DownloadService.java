/*
 * Started service that downloads an update package for each start command and opens the installer
 * when it arrives. onStartCommand builds the save path and starts an asynchronous xUtils GET. The
 * callback either launches the install intent or shows a toast, and onFinished stops the service
 * for that start id.
 */
package com.sk.wkmk.down;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;
import android.widget.Toast;

import com.sk.wkmk.util.FileIntents;

import java.io.File;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 软件更新服务：下载 apkUrl 指向的安装包（保存到 dirPath，默认为应用的外部文件目录），下载完成后打开安装界面
 */
public class DownloadService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can't be bound, only started.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        String dirPath = intent.getStringExtra("dirPath");
        if (dirPath == null) {
            dirPath = getExternalFilesDir(null).getPath();
        }
        String apkUrl = intent.getStringExtra("apkUrl");
        RequestParams params = new RequestParams(apkUrl);
        // Example: with no dirPath and a URL whose last segment is update.apk, the file goes to
        // the external files directory as update.apk; two starts for the same name write to the
        // same path.
        params.setSaveFilePath(new File(dirPath, Uri.parse(apkUrl).getLastPathSegment()).getPath());
        x.http().get(params, new Callback.CommonCallback<File>() {
            @Override
            public void onSuccess(File result) {
                // A service has no activity task of its own, so the installer needs
                // FLAG_ACTIVITY_NEW_TASK to start from here.
                startActivity(FileIntents.getApkFileIntent(result).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Toast.makeText(DownloadService.this, "下载失败,请检查您的网络。", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                // stopSelf(startId) stops the service only if this was the latest start, so a
                // newer command keeps it running until its own download ends.
                stopSelf(startId);
            }
        });
        // If the process is killed, the system does not restart the service, so an interrupted
        // download is not retried.
        return START_NOT_STICKY;
    }
}
