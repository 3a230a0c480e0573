package com.sk.wkmk.set.entity;

/**
 * 保存个人资料（100906）的结果，result 为 1 表示成功。
 */
public class SaveEntity {
    private int result;

    public int getResult() {
        return result;
    }
}
