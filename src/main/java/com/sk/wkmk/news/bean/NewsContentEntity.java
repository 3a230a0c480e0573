/*
 * A read-only holder for one message's body text.
 */
package com.sk.wkmk.news.bean;

/**
 * 一条消息的正文
 */
public class NewsContentEntity {

    private String content;

    public String getContent() {
        return content;
    }
}
