package com.daltatix.yhyyb;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;

import com.tencent.mmkv.MMKV;
import com.tencent.tauth.Tencent;

import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;
import tv.danmaku.ijk.media.exo2.ExoPlayerCacheManager;

import unnamed.AccountManager;
import unnamed.AdInitManager;
import unnamed.AdLifecycleHelper;
import unnamed.AppBackEvent;
import unnamed.AppFrontEvent;
import unnamed.AnalyticsManager;
import unnamed.AppConfig;
import unnamed.AppLaunchChecker;
import com.shuyu.gsyvideoplayer.cache.CacheFactory;
import unnamed.ChannelUtils;
import com.liulishuo.filedownloader.util.FileDownloadHelper;
import com.liulishuo.filedownloader.connection.DefaultConnectionCountAdapter;
import com.liulishuo.filedownloader.FileDownloader;
import com.bumptech.glide.Glide;
import com.daltatix.yhyyb.embedded_game.GameBusinessDelegateImpl;
import com.daltatix.yhyyb.game.bussiness.api.GameBusinessSdk;
import com.daltatix.yhyyb.game.bussiness.container.GameContainerActivityKt;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import unnamed.PrivacyManager;
import unnamed.SdkInitHelper;
import unnamed.SdkStarter;
import unnamed.ServiceManager;
import unnamed.StringDecoder;

public class MainApplication extends Application {
    private static AtomicBoolean sdkInitialized = new AtomicBoolean(false);

    public static void initSdk(Application application, Activity activity) {
        if (sdkInitialized.get()) return;
        sdkInitialized.set(true);
        Log.d(StringDecoder.decode(""), StringDecoder.decode("") + application + StringDecoder.decode("") + activity);
        String curChannel = ChannelUtils.getChannelCode(application);
        AppConfig.initChannel(application, curChannel);
        AnalyticsManager.getInstance().init(application);

        AdInitManager.getInstance().init(application, activity);
        AdLifecycleHelper.getInstance().init(application);
        Tencent.setIsPermissionGranted(true);
        AccountManager.getInstance().init(application);
        SdkStarter.start(application);
        SdkInitHelper.INSTANCE.init(application);
        ServiceManager.getInstance().init(application);
        PlayerFactory.setPlayManager(Exo2PlayerManager.class);

        CacheFactory.setCacheManager(ExoPlayerCacheManager.class);
    }

    private void initMainProcess() {
        if (AppConfig.shouldInit(this)) {
            AppConfig.setInitialized(this, true);
            String curChannel = ChannelUtils.getChannelCode(this);
            AppConfig.updateChannel(this, curChannel);
            AdLifecycleHelper.getInstance().registerActivityCallbacks(this);
            AnalyticsManager.getInstance().registerLifecycle(this);
            AccountManager.getInstance().recordLaunch(this);
            AppUtils.registerAppStatusChangedListener(new Utils.OnAppStatusChangedListener() {
                @Override
                public void onForeground(Activity activity) {
                    EventBus.getDefault().post(new AppFrontEvent());
                }

                @Override
                public void onBackground(Activity activity) {
                    EventBus.getDefault().post(new AppBackEvent());
                }
            });
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        MultiDex.install(this);
        MMKV.initialize(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        GameContainerActivityKt.startGameContainerKoin(this);
        GameBusinessSdk.setDelegate(new GameBusinessDelegateImpl());
        if (AppLaunchChecker.INSTANCE.isMainProcess(this)) {
            initMainProcess();
            if (PrivacyManager.getInstance().isAgreed()) {
                initSdk(this, null);
            }
        } else if (AppLaunchChecker.INSTANCE.isWorkerProcess(this)) {
            AdInitManager.getInstance().initInSubProcess(this);
            AdLifecycleHelper.getInstance().registerActivityCallbacks(this);
            AdLifecycleHelper.getInstance().init(this);
            AccountManager.getInstance().initInSubProcess(this);
        } else {
            String curProcessName = AppConfig.getProcessName();
            if (curProcessName != null) {
                curProcessName = curProcessName.replaceAll(StringDecoder.decode(""), StringDecoder.decode(""));
                if (StringDecoder.decode("").contains(curProcessName)) {
                    FileDownloader.setupOnApplicationOnCreate(this).connectionCountAdapter(new FileDownloadHelper.ConnectionCountAdapter() {
                        private final DefaultConnectionCountAdapter delegate = new DefaultConnectionCountAdapter();

                        @Override
                        public int determineConnectionCount(int key, String id, String absolutePath, long downloadedSize) {
                            if (id.startsWith(StringDecoder.decode(""))) {
                                Log.i(StringDecoder.decode(""), StringDecoder.decode(""));
                                return 1;
                            }
                            return this.delegate.determineConnectionCount(key, id, absolutePath, downloadedSize);
                        }
                    }).commit();
                }
            }
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        Glide.get(this).onLowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        Glide.get(this).onTrimMemory(level);
    }
}
