/*
 * Holds one feedback exchange: the submitted content and its creation date, plus a reply text and
 * reply date. All four are plain strings with no parsing or validation, and the reply fields stay
 * null until they are set.
 */
package com.sk.wkmk.set.entity;

public class FeedbackEntity {
    private String content;
    private String createdate;
    private String replycontent;
    private String replydate;

    public String getContent() {
        return content;
    }

    public String getCreatedate() {
        return createdate;
    }

    public String getReplycontent() {
        return replycontent;
    }

    public String getReplydate() {
        return replydate;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreatedate(String createdate) {
        this.createdate = createdate;
    }

    public void setReplycontent(String replycontent) {
        this.replycontent = replycontent;
    }

    public void setReplydate(String replydate) {
        this.replydate = replydate;
    }
}
