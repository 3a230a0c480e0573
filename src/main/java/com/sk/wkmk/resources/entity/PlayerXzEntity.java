package com.sk.wkmk.resources.entity;

/**
 * 下载请求（模块 100211）的结果，"1" 为成功
 */
public class PlayerXzEntity {

    private String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
