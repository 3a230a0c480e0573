package com.sk.wkmk.my.bean;

/**
 * 收藏列表
 */
public class CollectionEntity {

    public static class CollectlistBean {
        private int downloadid;

        public int getDownloadid() {
            return downloadid;
        }
    }
}
