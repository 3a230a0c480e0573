package com.sk.wkmk.search.bean;

import org.greenrobot.greendao.annotation.Entity;

/**
 * 学校搜索的历史记录
 */
@Entity
public class SearchSchoolEntity extends SearchNameEntity {
}
