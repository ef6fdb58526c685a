/*
 * Builds one DAO for each of the five entities from the master's config map, giving each its own
 * cloned config with an identity scope of the requested type. Each DAO is then registered under
 * its entity class, so the base session's generic calls can find the right DAO for an entity. The
 * getters return these same instances for the life of the session.
 */
package com.norvaza.finance.greendao;

import com.norvaza.finance.statistics.bean.BrowseInfo;
import com.norvaza.finance.statistics.bean.ClickInfo;
import com.norvaza.finance.statistics.bean.NormInfo;
import com.norvaza.finance.statistics.bean.PrivacyPolicyInfo;
import com.norvaza.finance.statistics.bean.TokenInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * Holds one DAO per entity of the schema, each with its own copy of the {@link DaoMaster}'s config
 * and identity scope.
 */
public class DaoSession extends AbstractDaoSession {

    private final BrowseInfoDao browseInfoDao;
    private final ClickInfoDao clickInfoDao;
    private final NormInfoDao normInfoDao;
    private final PrivacyPolicyInfoDao privacyPolicyInfoDao;
    private final TokenInfoDao tokenInfoDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The DAOs are built before registerDao runs; each receives this session as its owner.
        browseInfoDao = new BrowseInfoDao(config(daoConfigMap, BrowseInfoDao.class, type), this);
        clickInfoDao = new ClickInfoDao(config(daoConfigMap, ClickInfoDao.class, type), this);
        normInfoDao = new NormInfoDao(config(daoConfigMap, NormInfoDao.class, type), this);
        privacyPolicyInfoDao = new PrivacyPolicyInfoDao(config(daoConfigMap, PrivacyPolicyInfoDao.class, type), this);
        tokenInfoDao = new TokenInfoDao(config(daoConfigMap, TokenInfoDao.class, type), this);

        // Maps the entity class to its DAO; without it the base session's generic methods cannot
        // dispatch calls for that entity type.
        registerDao(BrowseInfo.class, browseInfoDao);
        registerDao(ClickInfo.class, clickInfoDao);
        registerDao(NormInfo.class, normInfoDao);
        registerDao(PrivacyPolicyInfo.class, privacyPolicyInfoDao);
        registerDao(TokenInfo.class, tokenInfoDao);
    }

    private static DaoConfig config(Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap,
            Class<? extends AbstractDao<?, ?>> daoClass, IdentityScopeType type) {
        // Cloning gives each session its own identity scope, so caches are not shared between
        // sessions; a DAO class missing from the map makes get return null and clone throw.
        DaoConfig config = daoConfigMap.get(daoClass).clone();
        // The scope type decides caching: None keeps no cache, Session caches by key.
        config.initIdentityScope(type);
        return config;
    }

    public BrowseInfoDao getBrowseInfoDao() {
        return browseInfoDao;
    }

    public ClickInfoDao getClickInfoDao() {
        return clickInfoDao;
    }

    public NormInfoDao getNormInfoDao() {
        return normInfoDao;
    }

    public PrivacyPolicyInfoDao getPrivacyPolicyInfoDao() {
        return privacyPolicyInfoDao;
    }

    public TokenInfoDao getTokenInfoDao() {
        return tokenInfoDao;
    }
}
