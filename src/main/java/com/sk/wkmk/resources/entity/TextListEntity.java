/*
 * Pairs a docfilelist of TextEntity items with six string fields such as keywords, grade, subject
 * and orderbytype; each accessor stores or returns its field unchanged.
 */
package com.sk.wkmk.resources.entity;

import java.util.List;

public class TextListEntity {

    private String cxueduan;
    /**
     * Null until setDocfilelist is called; the given list is kept by reference, so changes made to
     * it later are visible through getDocfilelist.
     */
    private List<TextEntity> docfilelist;
    private String grade;
    private String keywords;
    /**
     * Kept as a String; nothing here checks it against allowed values or orders docfilelist by it.
     */
    private String orderbytype;
    private String subject;
    private String xueduan;

    public String getCxueduan() {
        return cxueduan;
    }

    public List<TextEntity> getDocfilelist() {
        return docfilelist;
    }

    public String getGrade() {
        return grade;
    }

    public String getKeywords() {
        return keywords;
    }

    public String getOrderbytype() {
        return orderbytype;
    }

    public String getSubject() {
        return subject;
    }

    public String getXueduan() {
        return xueduan;
    }

    public void setCxueduan(String cxueduan) {
        this.cxueduan = cxueduan;
    }

    public void setDocfilelist(List<TextEntity> docfilelist) {
        this.docfilelist = docfilelist;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setOrderbytype(String orderbytype) {
        this.orderbytype = orderbytype;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setXueduan(String xueduan) {
        this.xueduan = xueduan;
    }
}
