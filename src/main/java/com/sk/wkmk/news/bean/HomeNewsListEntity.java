/*
 * Plain holders for one page of messages. state is the only field with a setter, so it is the one
 * value that can change after parsing.
 */
package com.sk.wkmk.news.bean;

import java.util.List;

/**
 * 我的消息列表（一页）
 */
public class HomeNewsListEntity {

    private List<MessagelistBean> messagelist;

    public List<MessagelistBean> getMessagelist() {
        return messagelist;
    }

    /**
     * 一条消息；state 为 "0" 表示已读
     */
    public static class MessagelistBean {
        private int messageid;
        private String title;
        private String createdate;
        private String state;

        public int getMessageid() {
            return messageid;
        }

        public String getTitle() {
            return title;
        }

        public String getCreatedate() {
            return createdate;
        }

        public String getState() {
            return state;
        }

        /**
         * Lets a message be marked read locally, for example by setting "0", without fetching the
         * list again.
         */
        public void setState(String state) {
            this.state = state;
        }
    }
}
