package com.sk.wkmk.play.bean;

import java.util.List;

/**
 * 评论列表
 */
public class VideoEvaluateEntity {

    private List<DiscusslistBean> discusslist;

    public List<DiscusslistBean> getDiscusslist() {
        return discusslist;
    }

    /**
     * 一条评论，tip 为点赞数
     */
    public static class DiscusslistBean {
        private int discussid;
        private String username;
        private String photo;
        private String createdate;
        private String content;
        private int tip;

        public int getDiscussid() {
            return discussid;
        }

        public String getUsername() {
            return username;
        }

        public String getPhoto() {
            return photo;
        }

        public String getCreatedate() {
            return createdate;
        }

        public String getContent() {
            return content;
        }

        public int getTip() {
            return tip;
        }

        public void setTip(int tip) {
            this.tip = tip;
        }
    }
}
