/*
 * Binds SearchTextEntity to SEARCH_TEXT_ENTITY; the row handling is inherited from
 * SearchNameEntityDao, and this class adds the table name, the column properties and new entities.
 */
package com.greendao.gen;

import com.sk.wkmk.search.bean.SearchTextEntity;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SEARCH_TEXT_ENTITY".
 */
public class SearchTextEntityDao extends SearchNameEntityDao<SearchTextEntity> {

    public static final String TABLENAME = "SEARCH_TEXT_ENTITY";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
    }

    public SearchTextEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    SearchTextEntity newEntity() {
        return new SearchTextEntity();
    }
}
