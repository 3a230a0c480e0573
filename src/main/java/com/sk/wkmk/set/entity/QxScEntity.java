package com.sk.wkmk.set.entity;

/**
 * 取消收藏（100908）的结果，result 为 1 表示成功。
 */
public class QxScEntity {
    private int result;

    public int getResult() {
        return result;
    }
}
