/*
 * Builds one DAO per search table from the master's configs and registers each under its entity
 * class. That lets greenDAO's generic session calls, such as insert or load, find the right DAO
 * for an entity. Every session clones the configs before setting the identity scope, so sessions
 * do not share one scope and the master's configs stay untouched. The getters hand out these
 * per-session DAOs.
 */
package com.greendao.gen;

import com.sk.wkmk.search.bean.SearchEntity;
import com.sk.wkmk.search.bean.SearchSchoolEntity;
import com.sk.wkmk.search.bean.SearchTeacherEntity;
import com.sk.wkmk.search.bean.SearchTextEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * Holds the DAOs of one session; their entities share the session's identity scope.
 */
public class DaoSession extends AbstractDaoSession {

    private final SearchEntityDao searchEntityDao;
    private final SearchSchoolEntityDao searchSchoolEntityDao;
    private final SearchTeacherEntityDao searchTeacherEntityDao;
    private final SearchTextEntityDao searchTextEntityDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);
        searchEntityDao = new SearchEntityDao(config(daoConfigMap, SearchEntityDao.class, type), this);
        searchSchoolEntityDao = new SearchSchoolEntityDao(config(daoConfigMap, SearchSchoolEntityDao.class, type), this);
        searchTeacherEntityDao = new SearchTeacherEntityDao(config(daoConfigMap, SearchTeacherEntityDao.class, type), this);
        searchTextEntityDao = new SearchTextEntityDao(config(daoConfigMap, SearchTextEntityDao.class, type), this);
        // Registration needs the DAOs built above; the map keyed by entity class is what the
        // session's generic entity methods look up.
        registerDao(SearchEntity.class, searchEntityDao);
        registerDao(SearchSchoolEntity.class, searchSchoolEntityDao);
        registerDao(SearchTeacherEntity.class, searchTeacherEntityDao);
        registerDao(SearchTextEntity.class, searchTextEntityDao);
    }

    /** The session's own copy of a DAO's config, with an identity scope of the given type. */
    private static DaoConfig config(Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap,
                                    Class<? extends AbstractDao<?, ?>> daoClass, IdentityScopeType type) {
        // daoClass must have been registered by DaoMaster; otherwise get returns null and clone
        // throws a NullPointerException.
        DaoConfig config = daoConfigMap.get(daoClass).clone();
        config.initIdentityScope(type);
        return config;
    }

    public SearchEntityDao getSearchEntityDao() {
        return searchEntityDao;
    }

    public SearchSchoolEntityDao getSearchSchoolEntityDao() {
        return searchSchoolEntityDao;
    }

    public SearchTeacherEntityDao getSearchTeacherEntityDao() {
        return searchTeacherEntityDao;
    }

    public SearchTextEntityDao getSearchTextEntityDao() {
        return searchTextEntityDao;
    }
}
