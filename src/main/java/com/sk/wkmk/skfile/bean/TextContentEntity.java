/*
 * Serializable so it can be put in a Bundle, which means any new field must also be serializable.
 * The four strings are read only through getters.
 */
package com.sk.wkmk.skfile.bean;

import java.io.Serializable;

/**
 * 文档内容：PDF 地址、标题、分享地址和简介，随 Bundle 传给详情页
 */
public class TextContentEntity implements Serializable {

    private String pdfpath;
    private String title;
    private String share;
    private String descript;

    public String getPdfpath() {
        return pdfpath;
    }

    public String getTitle() {
        return title;
    }

    public String getShare() {
        return share;
    }

    public String getDescript() {
        return descript;
    }
}
