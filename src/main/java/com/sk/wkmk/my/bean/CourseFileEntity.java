package com.sk.wkmk.my.bean;

/**
 * 上传到文件服务器的微课文件信息
 */
public class CourseFileEntity {
    private String result;
    private String filepath;
    private String filesize;
    private String fileext;
    private String md5code;
    private String oldname;

    public String getResult() {
        return result;
    }

    public String getFilepath() {
        return filepath;
    }

    public String getFilesize() {
        return filesize;
    }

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
