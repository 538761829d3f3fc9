/*
 * Application object that opens the "browser-db" database once at process start and keeps one
 * DaoSession, which BaseActivity reads by casting getApplication() to App.
 */
package com.personal.videobrowser.ui;

import android.app.Application;

import com.personal.videobrowser.gen.DaoMaster;
import com.personal.videobrowser.gen.DaoSession;

import org.greenrobot.greendao.database.Database;

public class App extends Application {

    private DaoSession daoSession;

    public DaoSession getDaoSession() {
        return daoSession;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Database db = new DaoMaster.
                DevOpenHelper(this, "browser-db").getWritableDb();
        // One session for the whole process, so every activity that reads it shares the same
        // identity cache and async session source.
        daoSession = new DaoMaster(db).newSession();

    }
}
