package com.personal.videobrowser.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.personal.videobrowser.R;
import com.personal.videobrowser.gen.DaoSession;
import com.personal.videobrowser.gen.WebSiteInfoDao;
import com.personal.videobrowser.ui.activity.HomeActivity;
import com.personal.videobrowser.ui.activity.MultiPageActivity;

import org.greenrobot.greendao.async.AsyncSession;

/**
 * Base screen. onCreate sets the layout, binds views, opens DAO access, runs initView and attaches
 * itself to the shared activity collector.
 */
public abstract  class BaseActivity extends AppCompatActivity {

    protected ActivityCollector activityCollector;
    private Unbinder unbinder;
    protected AsyncSession asyncSession;
    protected WebSiteInfoDao webSiteInfoDao;
    private void applyStatusBarColor(){
        // setStatusBarColor exists only from API 21. Older devices keep the theme's status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (this instanceof HomeActivity){
                getWindow().setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.color_home_title_bg));
            }else if (this instanceof MultiPageActivity){
                getWindow().setStatusBarColor(Color.BLACK);
            }else {
                getWindow().setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary));
            }
            //取消设置透明状态栏,使 ContentView 内容不再覆盖状态栏
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
    /**
     * activityCollector is set at the end of onCreate. Calling this or exitApp before then throws
     * NullPointerException.
     */
    public void backToHome(){
        activityCollector.finishAboveHome();
    }
    public void exitApp(){
        activityCollector.finishAll();
    }
    /**
     * Requires the Application to be App, otherwise the cast throws ClassCastException.
     */
    private void initDao(){
        DaoSession daoSession = ((App)getApplication()).getDaoSession();
        asyncSession = daoSession.startAsyncSession();
        webSiteInfoDao = daoSession.getWebSiteInfoDao();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyStatusBarColor();
        // Order matters. The layout must exist before binding, views and DAO must be ready before
        // initView, and the collector is attached only after initView, so initView cannot use it.
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        initDao();
        initView();
        activityCollector = ActivityCollector.getInstance();
        activityCollector.attach(this);


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbind throws IllegalStateException if it is called a second time.
        unbinder.unbind();

    }


    /**
     * 返回视图layout
     * @return 视图layout资源ID
     */
    protected abstract int getLayoutId();

    /**
     * 初始化视图
     */
    protected abstract void initView();

    /**
     * back键（navigation键）点击事件
     */
    void onBackClick(View view){
        finish();
    }

    /**
     * 前往新页面
     * @param c 类对象
     */
    public void navigateTo(Class<?> c) {
        Intent i = new Intent(this,c);
        startActivity(i);
    }

    /**
     * 前往新页面，携带数据，数据以"bundle"为键放入intent
     * @param c 类对象
     */
    public void navigateTo(Class<?> c,Bundle bundle) {
        Intent i = new Intent(this,c);
        // Receiving screens must read the Bundle under the key "bundle".
        i.putExtra("bundle",bundle);
        startActivity(i);
    }

    /**
     * getSupportActionBar is non-null here because setSupportActionBar has just been called.
     * Navigation clicks end in onBackClick, which finishes the activity.
     */
    protected void setupToolbar(Toolbar toolbar){
        setSupportActionBar(toolbar);
        ActionBar bar = getSupportActionBar();
        bar.setDisplayHomeAsUpEnabled(true);
        bar.setDisplayShowHomeEnabled(true);
        //设置返回键监听
        toolbar.setNavigationOnClickListener(NavigationClickListener.of(this));
    }


}
