package com.sk.wkmk.search.bean;

import org.greenrobot.greendao.annotation.Entity;

/**
 * 文档搜索的历史记录
 */
@Entity
public class SearchTextEntity extends SearchNameEntity {
}
