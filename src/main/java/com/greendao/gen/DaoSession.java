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

    private final DaoConfig searchEntityDaoConfig;
    private final DaoConfig searchSchoolEntityDaoConfig;
    private final DaoConfig searchTeacherEntityDaoConfig;
    private final DaoConfig searchTextEntityDaoConfig;

    private final SearchEntityDao searchEntityDao;
    private final SearchSchoolEntityDao searchSchoolEntityDao;
    private final SearchTeacherEntityDao searchTeacherEntityDao;
    private final SearchTextEntityDao searchTextEntityDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        searchEntityDaoConfig = daoConfigMap.get(SearchEntityDao.class).clone();
        searchEntityDaoConfig.initIdentityScope(type);

        searchSchoolEntityDaoConfig = daoConfigMap.get(SearchSchoolEntityDao.class).clone();
        searchSchoolEntityDaoConfig.initIdentityScope(type);

        searchTeacherEntityDaoConfig = daoConfigMap.get(SearchTeacherEntityDao.class).clone();
        searchTeacherEntityDaoConfig.initIdentityScope(type);

        searchTextEntityDaoConfig = daoConfigMap.get(SearchTextEntityDao.class).clone();
        searchTextEntityDaoConfig.initIdentityScope(type);

        searchEntityDao = new SearchEntityDao(searchEntityDaoConfig, this);
        searchSchoolEntityDao = new SearchSchoolEntityDao(searchSchoolEntityDaoConfig, this);
        searchTeacherEntityDao = new SearchTeacherEntityDao(searchTeacherEntityDaoConfig, this);
        searchTextEntityDao = new SearchTextEntityDao(searchTextEntityDaoConfig, this);

        registerDao(SearchEntity.class, searchEntityDao);
        registerDao(SearchSchoolEntity.class, searchSchoolEntityDao);
        registerDao(SearchTeacherEntity.class, searchTeacherEntityDao);
        registerDao(SearchTextEntity.class, searchTextEntityDao);
    }

    public void clear() {
        searchEntityDaoConfig.clearIdentityScope();
        searchSchoolEntityDaoConfig.clearIdentityScope();
        searchTeacherEntityDaoConfig.clearIdentityScope();
        searchTextEntityDaoConfig.clearIdentityScope();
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
