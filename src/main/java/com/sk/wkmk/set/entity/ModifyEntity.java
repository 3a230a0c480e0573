/*
 * Holds a user's profile as plain strings, with getters only. With no setters and no constructor,
 * the private fields can be filled only by reflection, as a JSON parser does, and then read back
 * for display.
 */
package com.sk.wkmk.set.entity;

/**
 * 个人资料（100905 的回复），各字段都是字符串；sex 为 "0" 时表示男。
 */
public class ModifyEntity {
    private String photo;
    private String username;
    /**
     * sex is a string, so compare it with equals rather than as a number.
     */
    private String sex;
    private String email;
    private String address;
    private String telephone;
    private String descript;
    /**
     * birthday is kept as text; nothing here parses or checks its format.
     */
    private String birthday;
    private String job;
    private String qq;
    private String msn;
    private String mobile;
    private String nation;
    /**
     * The three nativeplace fields are independent strings; none is derived from another.
     */
    private String nativeplace1;
    private String nativeplace2;
    private String nativeplace3;
    private String postcode;
    private String linkurl;
    /**
     * htmlcontent is stored and returned as received; nothing here escapes or renders it.
     */
    private String htmlcontent;

    public String getPhoto() {
        return photo;
    }

    public String getUsername() {
        return username;
    }

    public String getSex() {
        return sex;
    }

    public String getEmail() {
        return email;
    }

    public String getAddress() {
        return address;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getDescript() {
        return descript;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getJob() {
        return job;
    }

    public String getQq() {
        return qq;
    }

    public String getMsn() {
        return msn;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNation() {
        return nation;
    }

    public String getNativeplace1() {
        return nativeplace1;
    }

    public String getNativeplace2() {
        return nativeplace2;
    }

    public String getNativeplace3() {
        return nativeplace3;
    }

    public String getPostcode() {
        return postcode;
    }

    public String getLinkurl() {
        return linkurl;
    }

    public String getHtmlcontent() {
        return htmlcontent;
    }
}
