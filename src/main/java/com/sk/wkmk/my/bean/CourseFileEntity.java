/*
 * File-server record for an uploaded course file. It adds extension, MD5 code and old name to the
 * fields inherited from QuestionFileEntity.
 */
package com.sk.wkmk.my.bean;

import com.sk.wkmk.play.bean.QuestionFileEntity;

/**
 * 上传到文件服务器的微课文件信息
 */
public class CourseFileEntity extends QuestionFileEntity {
    private String fileext;
    private String md5code;
    private String oldname;

    public String getFileext() {
        return fileext;
    }

    public String getMd5code() {
        return md5code;
    }

    public String getOldname() {
        return oldname;
    }
}
