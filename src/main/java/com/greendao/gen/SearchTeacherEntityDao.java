/*
 * Binds SearchTeacherEntity to SEARCH_TEACHER_ENTITY; SearchNameEntityDao does the binding and
 * reading, and this class gives only the table name, the column properties and new entities.
 */
package com.greendao.gen;

import com.sk.wkmk.search.bean.SearchTeacherEntity;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SEARCH_TEACHER_ENTITY".
 */
public class SearchTeacherEntityDao extends SearchNameEntityDao<SearchTeacherEntity> {

    public static final String TABLENAME = "SEARCH_TEACHER_ENTITY";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
    }

    public SearchTeacherEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    SearchTeacherEntity newEntity() {
        return new SearchTeacherEntity();
    }
}
