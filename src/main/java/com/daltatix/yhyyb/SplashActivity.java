package com.daltatix.yhyyb;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.biz.base.page.AbstractActivity;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.daltatix.yhyyb.ad.AdTag;
import com.daltatix.yhyyb.databinding.PageSplashBinding;
import com.daltatix.yhyyb.guide.GuideActivity;
import com.daltatix.yhyyb.home.HomeActivity;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

import unnamed.AccountManager;
import unnamed.AdContainerConfig;
import unnamed.AdInfo;
import unnamed.AdListener;
import unnamed.AdTask;
import unnamed.AnalyticsManager;
import unnamed.AppConfig;
import unnamed.DeviceActivateCallback;
import unnamed.DeviceInfo2;
import unnamed.EventLogger;
import unnamed.GameApiClient;
import unnamed.Logger2;
import unnamed.ResumeTracker;
import unnamed.StartupCallback;
import unnamed.StringDecoder;
import unnamed.UnusableAppListener;
import unnamed.UserDataStore;

public class SplashActivity extends AbstractActivity<PageSplashBinding> {
    private boolean mSplashHasOverTime;
    private boolean mSplashHasClose;

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.i(StringDecoder.decode(""), StringDecoder.decode(""));
    }

    @Override
    public void initData() {
        Log.i(StringDecoder.decode(""), StringDecoder.decode(""));
        AppConfig.checkStartup(this, new StartupCallback() {
            @Override
            public void onReady() {
                AnalyticsManager.getInstance().start();
                AnalyticsManager.getInstance().flush();
                SplashActivity.this.initSceneSdk();
                SplashActivity.this.checkAppUnusable();
            }

            @Override
            public void onError(int errorCode) {
            }
        });
    }

    @Override
    public void initView() {
        BarUtils.setStatusBarColor(this, 0);
        BarUtils.setStatusBarLightMode(this, true);
        List<String> data = new ArrayList<>();
        data.add("");
        data.add("");
        data.add("");
        Banner banner = ((PageSplashBinding) this.binding).banner;
        SplashBannerAdapter adapter = new SplashBannerAdapter(data);
        banner.addBannerLifecycleObserver(this).setAdapter(adapter).setOrientation(Banner.VERTICAL).setLoopTime(1000).setIndicator(new CircleIndicator(this), false);
        ((PageSplashBinding) this.binding).banner.start();
    }

    public static class SplashBannerAdapter extends BannerAdapter<String, SplashBannerAdapter.BannerViewHolder> {
        public SplashBannerAdapter(List<String> mDatas) {
            super(mDatas);
        }

        @Override
        public void onBindView(BannerViewHolder holder, String data, int position, int size) {
            if (position == 0) {
                SpanUtils.with(holder.bannerText).append(StringDecoder.decode("")).setForegroundColor(Color.parseColor(StringDecoder.decode(""))).append(StringDecoder.decode("")).setForegroundColor(Color.parseColor(StringDecoder.decode(""))).append(StringDecoder.decode("")).setForegroundColor(Color.parseColor(StringDecoder.decode(""))).create();
            } else if (position == 1) {
                SpanUtils.with(holder.bannerText).append(StringDecoder.decode("")).setForegroundColor(Color.parseColor(StringDecoder.decode(""))).append(StringDecoder.decode("")).setForegroundColor(Color.parseColor(StringDecoder.decode(""))).append(StringDecoder.decode("")).setForegroundColor(Color.parseColor(StringDecoder.decode(""))).create();
            } else {
                SpanUtils.with(holder.bannerText).append(StringDecoder.decode("")).setForegroundColor(Color.parseColor(StringDecoder.decode(""))).append(StringDecoder.decode("")).setForegroundColor(Color.parseColor(StringDecoder.decode(""))).create();
            }
        }

        @Override
        public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
            View holderView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_splash_banner, parent, false);
            return new BannerViewHolder(holderView);
        }

        public static class BannerViewHolder extends RecyclerView.ViewHolder {
            public TextView bannerText;

            public BannerViewHolder(@NonNull View view) {
                super(view);
                this.bannerText = (TextView) view.findViewById(R.id.tvBanner);
            }
        }
    }

    private void initSceneSdk() {
        MainApplication.initSdk(getApplication(), this);
    }

    private void checkAppUnusable() {
        AppConfig.checkAppUsable(this, new UnusableAppListener() {
            @Override
            public void onChecked(boolean isUnusable) {
                if (!isUnusable) {
                    SplashActivity.this.deviceActivate();
                }
            }

            @Override
            public void onCheckFailed() {
                SplashActivity.this.deviceActivate();
            }
        });
    }

    private void deviceActivate() {
        AppConfig.activateDevice(0, new DeviceActivateCallback() {
            @Override
            public void onActivated(DeviceInfo2 deviceInfo) {
                AccountManager.getInstance().onDeviceActivated(deviceInfo.status, deviceInfo.getDeviceId());
                GameApiClient.activateDevice(deviceInfo.getDeviceId(), deviceInfo.extra, (isDeviceActivated, deviceRecord, deviceId, token) -> {
                    UserDataStore.getInstance().setUser(deviceRecord);
                    SplashActivity.this.getDeepLinkData(SplashActivity.this.getIntent(), StringDecoder.decode(""));
                    SplashActivity.this.showSplashAd();
                });
            }
        });
    }

    private void showSplashAd() {
        AdListener adCallback = new AdListener() {
            @Override
            public void onClosed(AdTask task) {
                super.onClosed(task);
                if (!SplashActivity.this.mSplashHasClose) {
                    SplashActivity.this.splashCallbackGo2Main(true);
                    SplashActivity.this.mSplashHasClose = true;
                }

            }

            @Override
            public void onSkipped(AdTask task) {
                super.onSkipped(task);
                if (!SplashActivity.this.mSplashHasClose) {
                    SplashActivity.this.splashCallbackGo2Main(true);
                    SplashActivity.this.mSplashHasClose = true;
                }

            }

            @Override
            public void onLoadFailed(AdTask task) {
                super.onLoadFailed(task);
                if (!SplashActivity.this.mSplashHasOverTime) {
                    ((PageSplashBinding) SplashActivity.this.binding).flLaunch.removeCallbacks(SplashActivity.this.mSplashOverTimeRunnable);
                    SplashActivity.this.splashCallbackGo2Main(false);
                }

            }

            @Override
            public void onLoaded(AdTask task) {
                super.onLoaded(task);
                Logger2.log(StringDecoder.decode(""), StringDecoder.decode("") + SplashActivity.this.mSplashHasOverTime);
                if (!SplashActivity.this.mSplashHasOverTime) {
                    ((PageSplashBinding) SplashActivity.this.binding).flLaunch.removeCallbacks(SplashActivity.this.mSplashOverTimeRunnable);
                    if (SplashActivity.this.mSplashAdTask != null && !SplashActivity.this.isDestroyed()) {
                        ((PageSplashBinding) SplashActivity.this.binding).flLaunch.setVisibility(View.VISIBLE);
                        SplashActivity.this.mSplashAdTask.show(SplashActivity.this);
                    }
                }

            }

            @Override
            public void onShowFailed(AdTask task) {
                super.onShowFailed(task);
                SplashActivity.this.splashCallbackGo2Main(false);
                if (SplashActivity.this.mSplashHasOverTime && AppConfig.isDebug()) {
                    Toast.makeText(SplashActivity.this, StringDecoder.decode(""), 0).show();
                }
            }

            @Override
            public void onShown(AdTask task) {
                super.onShown(task);
                if (AppConfig.isDebug()) {
                    AdInfo adInfo = task.getAdInfo();
                    if (adInfo != null) {
                        TextView tvEcfm = ((PageSplashBinding) SplashActivity.this.binding).flLaunch.findViewById(R.id.tvEcpmTag);
                        tvEcfm.setVisibility(View.VISIBLE);
                        tvEcfm.setText(String.format(StringDecoder.decode(""), adInfo.getEcpm()));
                    }

                    if (SplashActivity.this.mSplashHasOverTime)
                        Toast.makeText(SplashActivity.this, StringDecoder.decode(""), 0).show();

                }
            }
        };
        AdContainerConfig config = new AdContainerConfig();
        config.setAdContainer(((PageSplashBinding) this.binding).flLaunch4Ad);
        mSplashAdTask = (new AdTask.Builder(AdTag.AD_20)).setConfig(config).setListener(adCallback).build();
        mSplashAdTask.load(this);
        ((PageSplashBinding) this.binding).flLaunch.postDelayed(mSplashOverTimeRunnable, 5000);
    }

    private void getDeepLinkData(Intent intent, String fromType) {
        Uri schemeData = intent.getData();
        if (schemeData != null) {
            String schemeJumpValueStr = schemeData.getQueryParameter(StringDecoder.decode(""));
            Logger2.log(StringDecoder.decode(""), StringDecoder.decode("") + fromType + StringDecoder.decode("") + schemeData.getScheme() + StringDecoder.decode("") + schemeData.getHost() + StringDecoder.decode("") + schemeData.getPath() + StringDecoder.decode("") + schemeData.getQueryParameter(StringDecoder.decode("")) + StringDecoder.decode("") + schemeData.getQueryParameter(StringDecoder.decode("")));
            EventLogger.event(StringDecoder.decode("")).dispatch(StringDecoder.decode(""), StringDecoder.decode("")).dispatch(StringDecoder.decode(""), schemeJumpValueStr).report();
        }
    }

    private void gotoMainActivity() {
        Log.i(StringDecoder.decode(""), StringDecoder.decode(""));
        if (UserDataStore.getInstance().isFirstLaunch()) {
            GuideActivity.launch(this);
        } else {
            HomeActivity.launch(this);
        }
        overridePendingTransition(0, 0);
        finish();
    }

    private AdTask mSplashAdTask;

    private void splashCallbackGo2Main(boolean isNormal) {
        if (!isNormal) {
            ResumeTracker.getInstance().record(this);
        }
        gotoMainActivity();
    }

    private final Runnable mSplashOverTimeRunnable = new Runnable() {
        @Override
        public void run() {
            SplashActivity.this.mSplashHasOverTime = true;
            Log.i(StringDecoder.decode(""), StringDecoder.decode(""));
            if (SplashActivity.this.mSplashAdTask != null && !SplashActivity.this.isDestroyed()) {
                if (SplashActivity.this.mSplashAdTask.getAdLoader() != null) {
                    ((PageSplashBinding) SplashActivity.this.binding).flLaunch.setVisibility(View.VISIBLE);
                    if (AppConfig.isDebug()) {
                        Toast.makeText(SplashActivity.this, StringDecoder.decode(""), 0).show();
                    }

                    SplashActivity.this.mSplashAdTask.getAdLoader().showNow(SplashActivity.this, -1);
                }
            }

        }
    };

    @Override
    public PageSplashBinding getBinding(LayoutInflater inflater, ViewGroup container) {
        return PageSplashBinding.inflate(inflater, container, false);
    }
}
