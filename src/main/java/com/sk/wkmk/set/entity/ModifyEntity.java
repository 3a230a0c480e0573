package com.sk.wkmk.set.entity;

/**
 * 个人资料（100905 的回复），各字段都是字符串；sex 为 "0" 时表示男。
 */
public class ModifyEntity {
    private String photo;
    private String username;
    private String sex;
    private String email;
    private String address;
    private String telephone;
    private String descript;
    private String birthday;
    private String job;
    private String qq;
    private String msn;
    private String mobile;
    private String nation;
    private String nativeplace1;
    private String nativeplace2;
    private String nativeplace3;
    private String postcode;
    private String linkurl;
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

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setDescript(String descript) {
        this.descript = descript;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public void setMsn(String msn) {
        this.msn = msn;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public void setNativeplace1(String nativeplace1) {
        this.nativeplace1 = nativeplace1;
    }

    public void setNativeplace2(String nativeplace2) {
        this.nativeplace2 = nativeplace2;
    }

    public void setNativeplace3(String nativeplace3) {
        this.nativeplace3 = nativeplace3;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public void setLinkurl(String linkurl) {
        this.linkurl = linkurl;
    }

    public void setHtmlcontent(String htmlcontent) {
        this.htmlcontent = htmlcontent;
    }
}
