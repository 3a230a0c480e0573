/*
 * Keeps the list of download records in memory and in the xUtils table in download.db, and runs at
 * most one transfer per save path. The constructor loads the saved records once. startDownload
 * finds or creates the record for a path, marks it WAITING and starts an xUtils GET, and its
 * DownloadCallback writes the outcome back. runningDownloads maps each record to its live
 * transfer; onFinished and removeDownload remove the entry under the manager's lock.
 */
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

    /**
     * Created lazily by getInstance and then shared.
     */
    private static DownloadManager instance;

    private final DbManager db;
    /**
     * Records in load and insert order. getDownloadInfo indexes into this list, so indexes shift
     * when removeDownload takes a record out.
     */
    private final List<DownloadInfo> downloadInfoList = new ArrayList<>();
    /**
     * DownloadInfo does not override equals, so keys match by identity, and only the object held
     * in downloadInfoList finds its transfer.
     */
    private final Map<DownloadInfo, Callback.Cancelable> runningDownloads = new HashMap<>();

    private DownloadManager() {
        db = x.getDb(new DbManager.DaoConfig().setDbName("download.db").setDbVersion(1));
        try {
            // A DbException leaves the list empty and is only logged; a null from findAll is
            // treated as no rows.
            List<DownloadInfo> saved = db.selector(DownloadInfo.class).findAll();
            if (saved != null) {
                downloadInfoList.addAll(saved);
            }
        } catch (DbException e) {
            Logger.logError(0, "download list: " + e);
        }
    }

    /**
     * synchronized so that two threads calling it first at the same moment get the same instance.
     */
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
     * 开始下载；同一保存路径已有记录时沿用那条记录，正在下载时不再重复开始。label 和 callback 不用
     */
    public synchronized void startDownload(String url, String label, String savePath, boolean autoResume,
                                           boolean autoRename, Callback.ProgressCallback<File> callback) throws DbException {
        // Linear search for the exact path string; a path written differently counts as another
        // record.
        DownloadInfo info = null;
        for (DownloadInfo item : downloadInfoList) {
            if (savePath.equals(item.getFileSavePath())) {
                info = item;
                break;
            }
        }
        // An existing record with a live transfer is left alone, so repeated calls do not start a
        // second download to the same file.
        if (info != null && runningDownloads.containsKey(info)) {
            return;
        }
        if (info == null) {
            info = new DownloadInfo();
            info.setFileSavePath(savePath);
            info.setState(DownloadState.WAITING);
            // Inserts the row and writes the generated id into info, which the later update and
            // delete calls rely on.
            db.saveBindingId(info);
            downloadInfoList.add(info);
        } else {
            info.setState(DownloadState.WAITING);
            // Only the state column is rewritten; the stored path stays.
            db.update(info, "state");
        }

        // Creates the target directory before xUtils writes into it.
        new File(savePath).getParentFile().mkdirs();
        RequestParams params = new RequestParams(url);
        params.setAutoResume(autoResume);
        params.setAutoRename(autoRename);
        params.setSaveFilePath(savePath);
        params.setCancelFast(true);
        // The handle is kept so that removeDownload can cancel the transfer.
        runningDownloads.put(info, x.http().get(params, new DownloadCallback(info)));
    }

    /**
     * 删除下载：停止传输，删去记录和已下载的文件
     */
    public synchronized void removeDownload(DownloadInfo info) throws DbException {
        // Removing the handle first turns the callback's later removal in onFinished into a no-op.
        Callback.Cancelable cancelable = runningDownloads.remove(info);
        if (cancelable != null) {
            cancelable.cancel();
        }
        db.delete(info);
        downloadInfoList.remove(info);
        // Deletes whatever file the record points to; after a success, that is the absolute path
        // set by the callback.
        new File(info.getFileSavePath()).delete();
    }

    /**
     * 把下载的结果写进记录
     */
    private class DownloadCallback implements Callback.CommonCallback<File> {
        private final DownloadInfo info;

        DownloadCallback(DownloadInfo info) {
            this.info = info;
        }

        private void setState(DownloadState state) {
            info.setState(state);
            try {
                // Both columns are written because onSuccess may have changed the path. A failed
                // write is only logged, and the in-memory record keeps the new state.
                db.update(info, "fileSavePath", "state");
            } catch (DbException e) {
                Logger.logError(0, "download state: " + e);
            }
        }

        @Override
        public void onSuccess(File result) {
            // With autoRename the file may be saved under a different name, so the path is taken
            // from the file returned.
            info.setFileSavePath(result.getAbsolutePath());
            setState(DownloadState.FINISHED);
        }

        @Override
        public void onError(Throwable ex, boolean isOnCallback) {
            Logger.logError(0, "download failed: " + ex);
            setState(DownloadState.ERROR);
        }

        @Override
        public void onCancelled(CancelledException cex) {
            info.setState(DownloadState.STOPPED);
        }

        @Override
        public void onFinished() {
            // Takes the manager's lock because startDownload and removeDownload read and change
            // the same map.
            synchronized (DownloadManager.this) {
                runningDownloads.remove(info);
            }
        }
    }
}
