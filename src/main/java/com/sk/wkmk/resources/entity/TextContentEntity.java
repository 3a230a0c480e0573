package com.sk.wkmk.resources.entity;

import java.io.Serializable;

/**
 * 文档内容（模块 100501）：PDF 地址、标题、分享地址和作者
 */
public class TextContentEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    private String pdfpath;
    private String share;
    private String title;
    private String username;

    public String getPdfpath() {
        return pdfpath;
    }

    public String getShare() {
        return share;
    }

    public String getTitle() {
        return title;
    }

    public String getUsername() {
        return username;
    }
}
