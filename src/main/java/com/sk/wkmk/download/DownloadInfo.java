/*
 * One row of the xUtils download table: an id, a save path and a state code. The state is stored
 * as an int and converted through DownloadState on every get and set.
 */
package com.sk.wkmk.download;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 一个下载的记录：保存路径和状态，保存在下载数据库里
 */
@Table(name = "download")
public class DownloadInfo {

    /**
     * The database assigns this key; DownloadManager writes it back into the object with
     * saveBindingId on insert.
     */
    @Column(name = "id", isId = true)
    private long id;

    @Column(name = "fileSavePath")
    private String fileSavePath;

    /** DownloadState 的 code */
    @Column(name = "state")
    private int stateCode;

    public String getFileSavePath() {
        return fileSavePath;
    }

    public void setFileSavePath(String fileSavePath) {
        this.fileSavePath = fileSavePath;
    }

    public DownloadState getState() {
        return DownloadState.fromCode(stateCode);
    }

    /**
     * state must be non-null, since its code is read at once.
     */
    public void setState(DownloadState state) {
        this.stateCode = state.getCode();
    }
}
