/*
 * Plain holder for a registration reply: a result string and a numeric user id, each read and set
 * through its own getter and setter.
 */
package com.sk.wkmk.login.entity;

/**
 * 注册页面实体类
 */
public class RegisterEntity {
    private String result;
    private int userid;

    public String getResult() {
        return result;
    }

    public int getUserid() {
        return userid;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }
}
