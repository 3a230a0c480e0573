/*
 * Parsed hot-keyword response: a list of entries, each holding one keywords string, exposed only
 * through getters.
 */
package com.sk.wkmk.search.bean;

import java.util.List;

/**
 * 搜索热词
 */
public class HotKeyEntity {

    private List<KeywordslistBean> keywordslist;

    public List<KeywordslistBean> getKeywordslist() {
        return keywordslist;
    }

    public static class KeywordslistBean {
        private String keywords;

        public String getKeywords() {
            return keywords;
        }
    }
}
