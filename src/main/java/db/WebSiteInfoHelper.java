package db;

import com.personal.videobrowser.gen.WebSiteInfoDao;

/**
 * Lookups on WEB_SITE_INFO.
 */
public final class WebSiteInfoHelper {

    private WebSiteInfoHelper() {
    }

    /**
     * Whether a row with this NAME is stored. The name is bound as a query parameter.
     */
    public static boolean exists(WebSiteInfoDao dao, String name) {
        return dao.queryBuilder().where(WebSiteInfoDao.Properties.name.eq(name)).count() > 0;
    }
}
