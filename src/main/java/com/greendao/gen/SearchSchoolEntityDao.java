/*
 * Binds SearchSchoolEntity to SEARCH_SCHOOL_ENTITY, leaving all row handling to
 * SearchNameEntityDao and supplying only the table name, the column properties and new entities.
 */
package com.greendao.gen;

import com.sk.wkmk.search.bean.SearchSchoolEntity;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SEARCH_SCHOOL_ENTITY".
 */
public class SearchSchoolEntityDao extends SearchNameEntityDao<SearchSchoolEntity> {

    public static final String TABLENAME = "SEARCH_SCHOOL_ENTITY";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
    }

    public SearchSchoolEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    SearchSchoolEntity newEntity() {
        return new SearchSchoolEntity();
    }
}
