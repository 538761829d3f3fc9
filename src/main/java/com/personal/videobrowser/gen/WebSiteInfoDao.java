/*
 * greenDAO mapping between WebSiteInfo and the WEB_SITE_INFO table, keyed by the site address
 * string. createTable and dropTable are driven by DaoMaster; the remaining methods are called by
 * the AbstractDao base during queries and writes. Reading works by column position starting at a
 * cursor offset, and writing binds the same five values in the same order, so column order,
 * Properties ordinals, readEntity and both bindValues overloads must change together.
 */
package com.personal.videobrowser.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.personal.videobrowser.entity.WebSiteInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

public class WebSiteInfoDao extends AbstractDao<WebSiteInfo, String> {

    public static final String TABLENAME = "WEB_SITE_INFO";

    public static class Properties {
        /**
         * The ordinal is the column position used by cursor offsets; the fourth argument marks the
         * primary key, and only siteUrl sets it to true.
         */
        public final static Property name = new Property(0, String.class, "name", false, "NAME");
        public final static Property siteUrl = new Property(1, String.class, "siteUrl", true, "SITE_URL");
        public final static Property imgUrl = new Property(2, String.class, "imgUrl", false, "IMG_URL");
        public final static Property date = new Property(3, long.class, "date", false, "DATE");
        public final static Property type = new Property(4, int.class, "type", false, "TYPE");
    }


    public WebSiteInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }
    
    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement is skipped quietly when the table already exists;
        // DaoMaster.onCreate passes false.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"WEB_SITE_INFO\" (" + //
                "\"NAME\" TEXT UNIQUE ," + // 0: name
                "\"SITE_URL\" TEXT PRIMARY KEY NOT NULL ," + // 1: siteUrl
                "\"IMG_URL\" TEXT," + // 2: imgUrl
                "\"DATE\" INTEGER NOT NULL ," + // 3: date
                "\"TYPE\" INTEGER NOT NULL );"); // 4: type
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WEB_SITE_INFO\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public String getKey(WebSiteInfo entity) {
        return entity != null ? entity.getSiteUrl() : null;
    }

    @Override
    public boolean hasKey(WebSiteInfo entity) {
        return entity.getSiteUrl() != null;
    }

    @Override
    protected final String updateKeyAfterInsert(WebSiteInfo entity, long rowId) {
        // The key is the site address rather than the SQLite row id, so the generated rowId is
        // ignored and the entity's own address is returned unchanged.
        return entity.getSiteUrl();
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Column offset + 1 is SITE_URL, the key column; for example, with offset 0 the key comes
        // from column 1.
        return cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
    }    

    @Override
    public void readEntity(Cursor cursor, WebSiteInfo entity, int offset) {
        // Nullable text columns map SQL NULL to Java null, while DATE and TYPE are declared NOT
        // NULL and read straight into primitives.
        entity.setName(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setSiteUrl(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setImgUrl(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDate(cursor.getLong(offset + 3));
        entity.setType(cursor.getInt(offset + 4));
     }

    @Override
    protected final void bindValues(SQLiteStatement stmt, WebSiteInfo entity) {
        // Bindings are cleared first because the statement is reused; a null string is then simply
        // not bound and is stored as NULL, so a stale value from the previous row cannot leak in.
        // For example, an entity with a null imgUrl leaves index 3 unbound.
        stmt.clearBindings();
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(1, name);
        }
 
        String siteUrl = entity.getSiteUrl();
        if (siteUrl != null) {
            stmt.bindString(2, siteUrl);
        }
 
        String imgUrl = entity.getImgUrl();
        if (imgUrl != null) {
            stmt.bindString(3, imgUrl);
        }
        stmt.bindLong(4, entity.getDate());
        stmt.bindLong(5, entity.getType());
    }

    /**
     * Same binding as the SQLiteStatement overload, but through greenDAO's Database wrapper;
     * indices 1 to 5 follow the table's column order.
     */
    @Override
     protected final void bindValues(DatabaseStatement stmt, WebSiteInfo entity) {
        stmt.clearBindings();
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(1, name);
        }
 
        String siteUrl = entity.getSiteUrl();
        if (siteUrl != null) {
            stmt.bindString(2, siteUrl);
        }
 
        String imgUrl = entity.getImgUrl();
        if (imgUrl != null) {
            stmt.bindString(3, imgUrl);
        }
        stmt.bindLong(4, entity.getDate());
        stmt.bindLong(5, entity.getType());
    }

    @Override
    public WebSiteInfo readEntity(Cursor cursor, int offset) {
        WebSiteInfo entity = new WebSiteInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // name
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // siteUrl
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // imgUrl
            cursor.getLong(offset + 3), // date
            cursor.getInt(offset + 4) // type
        );
        return entity;
    }             

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows update calls on this DAO, which rewrite a row matched by its siteUrl key.
        return true;
    }
    

}
