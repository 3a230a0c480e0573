package com.sk.wkmk.download;

import com.sk.wkmk.util2.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.DbManager;
import org.xutils.common.Callback;
import org.xutils.ex.DbException;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 下载管理：经 xUtils 把文件下载到指定路径，每个下载的记录保存在下载数据库里
 */
public class DownloadManager {

    private static DownloadManager instance;

    private final DbManager db;
    private final List<DownloadInfo> downloadInfoList = new ArrayList<>();
    private final Map<DownloadInfo, Callback.Cancelable> runningDownloads = new HashMap<>();

    private DownloadManager() {
        db = x.getDb(new DbManager.DaoConfig().setDbName("download.db").setDbVersion(1));
        try {
            List<DownloadInfo> saved = db.selector(DownloadInfo.class).findAll();
            if (saved != null) {
                downloadInfoList.addAll(saved);
            }
        } catch (DbException e) {
            Logger.logError(0, "download list: " + e);
        }
    }

    public static synchronized DownloadManager getInstance() {
        if (instance == null) {
            instance = new DownloadManager();
        }
        return instance;
    }

    public int getDownloadListCount() {
        return downloadInfoList.size();
    }

    public int getDownloadCount() {
        return getDownloadListCount();
    }

    public DownloadInfo getDownloadInfo(int index) {
        return downloadInfoList.get(index);
    }

    /**
     * 开始下载；同一保存路径已有记录时沿用那条记录，正在下载时不再重复开始
     *
     * @param callback 可为 null，下载的进度和结果同时转给它
     */
    public synchronized void startDownload(String url, String label, String savePath, boolean autoResume,
                                           boolean autoRename, Callback.ProgressCallback<File> callback) throws DbException {
        DownloadInfo info = null;
        for (DownloadInfo item : downloadInfoList) {
            if (savePath.equals(item.getFileSavePath())) {
                info = item;
                break;
            }
        }
        if (info != null && runningDownloads.containsKey(info)) {
            return;
        }
        if (info == null) {
            info = new DownloadInfo();
            info.setFileSavePath(savePath);
            info.setState(DownloadState.WAITING);
            info.setUrl(url);
            info.setLabel(label);
            info.setAutoResume(autoResume);
            info.setAutoRename(autoRename);
            db.saveBindingId(info);
            downloadInfoList.add(info);
        } else {
            info.setUrl(url);
            info.setLabel(label);
            info.setState(DownloadState.WAITING);
            db.update(info, "url", "label", "state");
        }

        File parent = new File(savePath).getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        RequestParams params = new RequestParams(url);
        params.setAutoResume(autoResume);
        params.setAutoRename(autoRename);
        params.setSaveFilePath(savePath);
        params.setCancelFast(true);
        runningDownloads.put(info, x.http().get(params, new DownloadCallback(info, callback)));
    }

    /**
     * 删除下载：停止传输，删去记录和已下载的文件
     */
    public synchronized void removeDownload(DownloadInfo info) throws DbException {
        Callback.Cancelable cancelable = runningDownloads.remove(info);
        if (cancelable != null) {
            cancelable.cancel();
        }
        db.delete(info);
        downloadInfoList.remove(info);
        if (info.getFileSavePath() != null) {
            new File(info.getFileSavePath()).delete();
        }
    }

    private void saveState(DownloadInfo info) {
        try {
            db.update(info, "fileSavePath", "state", "progress", "fileLength");
        } catch (DbException e) {
            Logger.logError(0, "download state: " + e);
        }
    }

    /**
     * 把下载的进度和结果写进记录，并转给调用方的回调
     */
    private class DownloadCallback implements Callback.ProgressCallback<File> {
        private final DownloadInfo info;
        private final Callback.ProgressCallback<File> callback;

        DownloadCallback(DownloadInfo info, Callback.ProgressCallback<File> callback) {
            this.info = info;
            this.callback = callback;
        }

        @Override
        public void onWaiting() {
            if (callback != null) {
                callback.onWaiting();
            }
        }

        @Override
        public void onStarted() {
            info.setState(DownloadState.STARTED);
            saveState(info);
            if (callback != null) {
                callback.onStarted();
            }
        }

        @Override
        public void onLoading(long total, long current, boolean isDownloading) {
            if (isDownloading && total > 0) {
                info.setFileLength(total);
                info.setProgress((int) (current * 100 / total));
                saveState(info);
            }
            if (callback != null) {
                callback.onLoading(total, current, isDownloading);
            }
        }

        @Override
        public void onSuccess(File result) {
            info.setFileSavePath(result.getAbsolutePath());
            info.setFileLength(result.length());
            info.setProgress(100);
            info.setState(DownloadState.FINISHED);
            saveState(info);
            if (callback != null) {
                callback.onSuccess(result);
            }
        }

        @Override
        public void onError(Throwable ex, boolean isOnCallback) {
            Logger.logError(0, "download failed: " + ex);
            info.setState(DownloadState.ERROR);
            saveState(info);
            if (callback != null) {
                callback.onError(ex, isOnCallback);
            }
        }

        @Override
        public void onCancelled(CancelledException cex) {
            info.setState(DownloadState.STOPPED);
            if (callback != null) {
                callback.onCancelled(cex);
            }
        }

        @Override
        public void onFinished() {
            synchronized (DownloadManager.this) {
                runningDownloads.remove(info);
            }
            if (callback != null) {
                callback.onFinished();
            }
        }
    }
}
