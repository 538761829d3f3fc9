/*
 * Per-session holder of the WebSiteInfo DAO. It takes the config registered by DaoMaster, gives
 * this session its own identity scope, builds the DAO and registers it so generic session calls
 * can find it by entity class.
 */
package com.personal.videobrowser.gen;

import com.personal.videobrowser.entity.WebSiteInfo;

import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig webSiteInfoDaoConfig;

    private final WebSiteInfoDao webSiteInfoDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig> daoConfigMap) {
        super(db);

        // The shared config is cloned so each session gets a separate identity scope; without the
        // clone, sessions would share one cache.
        webSiteInfoDaoConfig = daoConfigMap.get(WebSiteInfoDao.class).clone();
        webSiteInfoDaoConfig.initIdentityScope(type);

        webSiteInfoDao = new WebSiteInfoDao(webSiteInfoDaoConfig, this);

        registerDao(WebSiteInfo.class, webSiteInfoDao);
    }
    
    public WebSiteInfoDao getWebSiteInfoDao() {
        return webSiteInfoDao;
    }

}
