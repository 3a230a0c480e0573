/*
 * Plain holder for the reply to a registration SMS code request, carrying a result string, the
 * sixrandom value and an SMS id, each exposed through a matching getter and setter.
 */
package com.sk.wkmk.login.entity;

/**
 * 注册手机验证码实体类
 */
public class RegisterYzmEntity {
    private String result;
    private String sixrandom;
    private String smsid;

    public String getResult() {
        return result;
    }

    public String getSixrandom() {
        return sixrandom;
    }

    public String getSmsid() {
        return smsid;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setSixrandom(String sixrandom) {
        this.sixrandom = sixrandom;
    }

    public void setSmsid(String smsid) {
        this.smsid = smsid;
    }
}
