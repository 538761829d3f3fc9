/*
 * Entry point of the greenDAO schema for the single WEB_SITE_INFO table. An OpenHelper subclass
 * opens the database file, creates the table on first use and, in DevOpenHelper, rebuilds it when
 * the stored version differs. A DaoMaster is built over the opened database; its constructor
 * registers the DAO class so a config exists in daoConfigMap. newSession then hands that map to a
 * DaoSession, which serves the DAO. The call order is open helper, then DaoMaster, then
 * newSession.
 */
package com.personal.videobrowser.gen;

import android.content.Context;
import android.util.Log;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to DatabaseOpenHelper as the database version; raising it makes the helper call
     * onUpgrade on databases created with the older number.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        WebSiteInfoDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        WebSiteInfoDao.dropTable(db, ifExists);
    }
    
    public static abstract class OpenHelper extends DatabaseOpenHelper {

        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            createAllTables(db, false);
        }
    }
    
    /** Drops all tables on upgrade. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            dropAllTables(db, true);
            // Every row is lost here: the table is dropped and recreated empty, so any schema
            // change through DevOpenHelper wipes saved sites.
            onCreate(db);
        }
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(WebSiteInfoDao.class);
    }
    
    public DaoSession newSession() {
        // Uses a session-wide identity scope, so the same key loaded twice in one session yields
        // the same cached object.
        return new DaoSession(this.db, IdentityScopeType.Session, this.daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(this.db, type, this.daoConfigMap);
    }
    
}
