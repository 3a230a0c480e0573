/*
 * Holds a login reply: a result code string and the user id, readable only through getters.
 */
package com.sk.wkmk.login.bean;

/**
 * 登录结果：result 为 "1" 时登录成功，userid 为用户id
 */
public class LoginEntity {

    private String result;
    private String userid;

    public String getResult() {
        return result;
    }

    public String getUserid() {
        return userid;
    }
}
