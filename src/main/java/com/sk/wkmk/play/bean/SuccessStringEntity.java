/*
 * One reply shape shared by several actions. collects and score are primitives, so they stay 0
 * unless the reply sets them.
 */
package com.sk.wkmk.play.bean;

/**
 * 操作结果：result 为字符串（"1" 成功），收藏时带回收藏数，评分时带回新的评分
 */
public class SuccessStringEntity {

    private String result;
    private int collects;
    private float score;

    public String getResult() {
        return result;
    }

    public int getCollects() {
        return collects;
    }

    public float getScore() {
        return score;
    }
}
