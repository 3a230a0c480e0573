package com.sk.wkmk.search.bean;

import org.greenrobot.greendao.annotation.Entity;

/**
 * 教师搜索的历史记录
 */
@Entity
public class SearchTeacherEntity extends SearchNameEntity {
}
