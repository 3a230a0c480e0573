/*
 * Reuses TextItemClickListener unchanged for TearchInfoTextFragment, so these clicks also record
 * the document.
 */
package com.sk.wkmk.resources.fragment;

/**
 * 教师页文档的点击，与文库列表的一样
 */
class TeacherTextItemClickListener extends TextItemClickListener {

    TeacherTextItemClickListener(TearchInfoTextFragment fragment) {
        super(fragment);
    }
}
