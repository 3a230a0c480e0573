/*
 * A read-only holder for a recording upload reply. Check getResult before using the path and size.
 */
package com.sk.wkmk.play.bean;

/**
 * 录音上传结果：result 为 "1" 时 filepath、filesize 为文件服务器上的路径和大小
 */
public class QuestionFileEntity {

    private String result;
    private String filepath;
    private String filesize;

    public String getResult() {
        return result;
    }

    public String getFilepath() {
        return filepath;
    }

    public String getFilesize() {
        return filesize;
    }
}
