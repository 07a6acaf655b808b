package com.daltatix.yhyyb.splash;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.daltatix.yhyyb.MainApplication;
import com.daltatix.yhyyb.R;
import com.daltatix.yhyyb.databinding.PageGameSplashBinding;
import com.daltatix.yhyyb.game.bussiness.container.GameContainerActivity;
import com.daltatix.yhyyb.game.bussiness.container.GameContainerFragment;
import com.daltatix.yhyyb.guide.GuideActivity;
import com.daltatix.yhyyb.home.HomeActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppConfig;
import unnamed.ChannelUtils;
import unnamed.AccountManager;
import unnamed.AnalyticsManager;
import unnamed.DeviceActivateCallback;
import unnamed.DeviceInfo2;
import unnamed.DeviceRecord;
import unnamed.EventLogger;
import unnamed.FlagChecker;
import unnamed.GameApiClient;
import unnamed.Logger2;
import unnamed.ResponseCallback;
import unnamed.ShieldAdConfBean;
import unnamed.StartupCallback;
import unnamed.StringDecoder;
import unnamed.UnusableAppListener;
import unnamed.UserDataStore;
import unnamed.SplashEvent;
import unnamed.ShortcutEvent;

public class SplashActivity extends GameContainerActivity {
    public static void launch(Context context) {
        Intent intent = new Intent(context, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void launchWithGame(Context context, @NonNull String gameId, @NonNull String title) {
        Intent intent = new Intent(context, SplashActivity.class);
        intent.putExtra(StringDecoder.decode(""), TYPE_SPLASH_SHORTCUT_GAME);

        intent.putExtra(StringDecoder.decode(""), gameId);
        intent.putExtra(StringDecoder.decode(""), title);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void launchWithHomeShortcut(Context context, @NonNull String actionUrl, @NonNull String gameId, @Nullable String attachMsg) {
        Intent intent = new Intent(context, SplashActivity.class);
        intent.putExtra(StringDecoder.decode(""), TYPE_SPLASH_SHORTCUT_HOME);

        intent.putExtra(StringDecoder.decode(""), actionUrl);

        if (!StringUtils.isEmpty(attachMsg))
            intent.putExtra(StringDecoder.decode(""), attachMsg);
        intent.putExtra(StringDecoder.decode(""), gameId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private static final int TYPE_SPLASH_NORMAL = 0;
    private static final int TYPE_SPLASH_GAME = 1;
    private static final int TYPE_SPLASH_SHORTCUT_GAME = 2;
    private static final int TYPE_SPLASH_SHORTCUT_HOME = 3;

    private int mSplashType = TYPE_SPLASH_NORMAL;

    // 是否已走完闪屏展示流程
    private boolean mAfterSplashAd;
    // 想进入游戏但只进入首页
    private boolean mWantGo2GameButJustGo2Main = false;

    private PageGameSplashBinding binding;

    private SplashGameFragment mSplashGameFragment;

    @Override
    public void finish() {
        overridePendingTransition(0, 0);
        AnalyticsManager.getInstance().pauseReport();
        super.finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PageGameSplashBinding.inflate(getLayoutInflater(), null, false);
        setContentView(binding.getRoot());
        EventBus.getDefault().register(this);
        initView();
        initData();
    }

    private void initView() {
    }

    private void initData() {
        Log.i(StringDecoder.decode(""), StringDecoder.decode(""));
        setType(StringDecoder.decode(""));
        AppConfig.startup(this, new StartupCallback() {
            @Override
            public void onStartupFailed(int percent) {
            }

            @Override
            public void onStartup() {
                AnalyticsManager.getInstance().resumeReport();
                AnalyticsManager.getInstance().pauseReport();
                ThreadUtils.runOnUiThreadDelayed(() -> continueInit(), 1000L);
            }

            private void continueInit() {
                initSceneSdk();
                checkAppUnusable();
            }
        });
    }

    private void checkAppUnusable() {
        AppConfig.checkAppUnusable(this, new UnusableAppListener() {
            @Override
            public void onCheckResult(boolean unusable) {
                if (!unusable) {
                    deviceActivate();
                }
            }

            @Override
            public void onAppUnusable() {
                deviceActivate();
            }
        });
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.i(StringDecoder.decode(""), StringDecoder.decode(""));
    }

    private void initSceneSdk() {
        MainApplication.initSdk(getApplication(), this);
    }

    private void deviceActivate() {
        AppConfig.activateDevice(0, new DeviceActivateCallback() {
            @Override
            public void onActivated(DeviceInfo2 info) {
                if (info.code == 200) {
                    AccountManager.getInstance().saveLoginInfo(info.getToken(), info.hasAuth());
                }
                EventLogger.track(String.format(StringDecoder.decode(""), info.code,
                        StringUtils.null2Length0(info.getToken()),
                        StringUtils.null2Length0(info.extra)));
                GameApiClient.updateUserProfile(info.hasAuth(), info.extra,
                        (success, record, msg, code) -> onDeviceRecordLoaded(success, record, msg, code));
            }

            private void onDeviceRecordLoaded(boolean success, DeviceRecord record, String msg, String code) {
                AnalyticsManager.getInstance().setDeviceRecord(record);
                getDeepLinkData(getIntent(), StringDecoder.decode(""));
                GameApiClient.fetchInstalledGames(new ResponseCallback<ShieldAdConfBean>() {
                    @Override
                    public void onResponse(boolean loaded, ShieldAdConfBean profile, String message, String resultCode) {
                        if (loaded && profile != null) {
                            String[] gameIds = profile.getHotKeys();
                            AppConfig.getInstance().setShieldKeys(gameIds);
                            UserDataStore.getInstance().saveStringArray(gameIds);
                        }
                        onAfterGetUserInfo(record);
                    }
                });
            }
        });
    }

    private void onAfterGetUserInfo(DeviceRecord tw) {
        boolean hasShowAd = FlagChecker.isMatch(StringDecoder.decode(""), StringDecoder.decode(""));
        int splashType = getIntent().getIntExtra(StringDecoder.decode(""), -1);
        String actionUrl = StringUtils.null2Length0(getIntent().getStringExtra(StringDecoder.decode("")));
        String gameId = StringUtils.null2Length0(getIntent().getStringExtra(StringDecoder.decode("")));
        String gameTitle = StringUtils.null2Length0(getIntent().getStringExtra(StringDecoder.decode("")));
        String gameUrl = StringUtils.null2Length0(getIntent().getStringExtra(StringDecoder.decode("")));
        if (splashType == TYPE_SPLASH_SHORTCUT_HOME) {
            EventLogger.track(StringDecoder.decode("") + actionUrl);
            mSplashType = TYPE_SPLASH_SHORTCUT_HOME;
        } else if (splashType == TYPE_SPLASH_SHORTCUT_GAME
                && !StringUtils.isEmpty(gameTitle) && !StringUtils.isEmpty(gameUrl)) {
            EventLogger.track(StringDecoder.decode("") + gameTitle + StringDecoder.decode("") + gameUrl);
            mSplashType = TYPE_SPLASH_SHORTCUT_GAME;
        } else if (hasShowAd) {
            EventLogger.track(StringDecoder.decode(""));
            mSplashType = TYPE_SPLASH_GAME;
        } else {
            EventLogger.track(StringDecoder.decode(""));
            mSplashType = TYPE_SPLASH_NORMAL;
        }

        ThreadUtils.runOnUiThreadDelayed(() -> {
            routeBySplashType(actionUrl, gameId, gameTitle, gameUrl);
        }, 1000L);
    }

    private void routeBySplashType(String actionUrl, String gameId, String gameTitle, String gameUrl) {
        if (mSplashType == TYPE_SPLASH_SHORTCUT_HOME) {
            EventLogger.track(StringDecoder.decode(""));
            HomeActivity.launchWithShortcut(this, actionUrl, gameId, getIntent().getStringExtra(StringDecoder.decode("")));
            finish();
        } else if (mSplashType == TYPE_SPLASH_SHORTCUT_GAME) {
            EventLogger.track(StringDecoder.decode(""));
            HomeActivity.launchWithGame(this, gameTitle, gameUrl);
            finish();
        } else if (mSplashType == TYPE_SPLASH_GAME) {
            EventLogger.track(StringDecoder.decode(""));
            showSplashAd();
        } else {
            EventLogger.track(StringDecoder.decode(""));
            goHomeStyle();
            showSplashAd();
        }
    }

    private void getDeepLinkData(Intent intent, String via) {
        Uri uri = intent.getData();
        if (uri != null) {
            String queryValue = uri.getQueryParameter(StringDecoder.decode(""));
            Logger2.info(StringDecoder.decode(""), StringDecoder.decode("") + via + StringDecoder.decode("") + uri.getScheme() + StringDecoder.decode("") + uri.getHost() +
                    StringDecoder.decode("") + uri.getPath() + StringDecoder.decode("") + uri.getQueryParameter(StringDecoder.decode("")) +
                    StringDecoder.decode("") + uri.getQueryParameter(StringDecoder.decode("")));
            EventLogger.builder(StringDecoder.decode("")).dispatch(StringDecoder.decode(""), StringDecoder.decode(""))
                    .dispatch(StringDecoder.decode(""), queryValue).send();
        }
    }

    /**
     * 变成Splash普通形象
     */
    private void goHomeStyle() {
        binding.flPreLoad.setVisibility(View.GONE);
        binding.flGameContainer.setVisibility(View.GONE);
        binding.flNormal.setVisibility(View.VISIBLE);
        binding.splashNormalLoading.showAndLoading();
    }

    /**
     * 闪屏的时候要展示广告
     */
    private void showSplashAd() {
        onBeforeShowSplashAd();
        onAfterShowSplashAd();
    }

    private void onBeforeShowSplashAd() {
        if (mSplashType == TYPE_SPLASH_GAME) {
            DeviceRecord currentUser = UserDataStore.getInstance().getDeviceRecord();
            boolean hasGameSplash = FlagChecker.isMatch(StringDecoder.decode(""), StringDecoder.decode(""));
            String openTime = UserDataStore.getInstance().getFirstOpenTime();
            String offsetTime = TimeUtils.millis2String(System.currentTimeMillis(), StringDecoder.decode(""));
            if (openTime.equals(offsetTime)) {
                if (currentUser != null && !StringUtils.isEmpty(currentUser.embeddedPrdId)) {
                    if (hasGameSplash) {
                        // 预加载游戏图片
                        String originPic = StringDecoder.decode("") + currentUser.embeddedPrdId + StringDecoder.decode("");
                        Glide.with(getApplication())
                                .load(originPic)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .preload();
                        EventLogger.track(StringDecoder.decode(""));
                        goHomeStyle();
                        mWantGo2GameButJustGo2Main = true;
                    } else {
                        EventLogger.track(StringDecoder.decode(""));
                        waitX5OnRunGameStyle(currentUser.embeddedPrdId, currentUser.embeddedProductName);
                    }
                } else {
                    EventLogger.track(StringDecoder.decode(""));
                    goHomeStyle();
                    mWantGo2GameButJustGo2Main = true;
                }
            } else {
                EventLogger.track(StringDecoder.decode(""));
                goHomeStyle();
                mWantGo2GameButJustGo2Main = true;
            }
        }
        if (mSplashType == TYPE_SPLASH_NORMAL ||
                (mSplashType == TYPE_SPLASH_GAME && mWantGo2GameButJustGo2Main)) {
            ChannelUtils.markEnterHome();
        }
    }

    private void onAfterShowSplashAd() {
        mAfterSplashAd = true;
        binding.flLaunch.setVisibility(View.GONE);
        if (mSplashType == TYPE_SPLASH_GAME) {
            if (mWantGo2GameButJustGo2Main) {
                if (AppConfig.isTestHost()) {
                    Toast.makeText(SplashActivity.this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
                }
                justGotoMainActivity();
            }
        } else {
            gotoMainActivity();
        }
    }

    private void waitX5OnRunGameStyle(String gameId, String gameUrl) {
        runGameStyle(gameId, gameUrl);
    }

    private void runGameStyle(String gameId, String gameUrl) {
        EventLogger.track(StringDecoder.decode("") + gameId + StringDecoder.decode("") + gameUrl);
        SplashGameFragment fragment = new SplashGameFragment();
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(""), StringDecoder.decode(""));
        bundle.putString(StringDecoder.decode(""), gameId);
        bundle.putString(StringDecoder.decode(""), gameUrl);
        fragment.setArguments(bundle);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.flGameContainer, fragment);
        fragmentTransaction.commitAllowingStateLoss();
        mSplashGameFragment = fragment;

        binding.flPreLoad.setVisibility(View.GONE);
        binding.flNormal.setVisibility(View.GONE);
        binding.flGameContainer.setVisibility(View.VISIBLE);
    }

    private void justGotoMainActivity() {
        Log.i(StringDecoder.decode(""), StringDecoder.decode(""));
        HomeActivity.launch(this);
        finish();
    }

    private void gotoMainActivity() {
        Log.i(StringDecoder.decode(""), StringDecoder.decode(""));
        if (UserDataStore.getInstance().isFirstLaunch()) {
            GuideActivity.launch(SplashActivity.this);
        } else {
            HomeActivity.launch(SplashActivity.this);
        }
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        removeX5InitialCallback();
    }

    private void removeX5InitialCallback() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SplashEvent event) {
        // 等待闪屏期间，游戏获取资源失败时收到该事件
        EventLogger.track(StringDecoder.decode(""));
        if (mAfterSplashAd) {
            if (AppConfig.isTestHost()) {
                Toast.makeText(SplashActivity.this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
            }
            justGotoMainActivity();
        } else {
            mWantGo2GameButJustGo2Main = true;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ShortcutEvent event) {
        EventLogger.track(StringDecoder.decode(""));
        if (mAfterSplashAd) {
            HomeActivity.launchWithShortcut(this, event.getGameId(), event.getTitle(), event.getSubtitle());
            finish();
        } else {
            EventLogger.track(StringDecoder.decode(""));
        }
    }

    @Nullable
    @Override
    public GameContainerFragment getGameFragment() {
        return mSplashGameFragment;
    }

    @Override
    public void onOpenOtherGame(@NonNull String gameId, @NonNull String gameUrl) {
        runGameStyle(gameId, gameUrl);
    }
}
