package com.sk.wkmk.set.entity;

/**
 * 提交意见反馈（100903）的结果，result 为 1 表示成功。
 */
public class WriteFbEntity {
    private int result;

    public int getResult() {
        return result;
    }
}
