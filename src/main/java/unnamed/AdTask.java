package unnamed;

import android.app.Activity;
import android.view.View;

import com.daltatix.yhyyb.ad.AdTag;

/**
 * 广告任务
 */
public class AdTask {

    private static final String logTag = StringCodec.decode("");

    /**
     * 广告标签
     */
    private final AdTag adTag;

    /**
     * 广告加载状态
     */
    private String status = StringCodec.decode("");

    /**
     * 广告加载器
     */
    private FeedAd adLoader;

    /**
     * 广告容器
     */
    private AdContainerConfig adContainer;

    /**
     * 广告回调函数
     */
    private AdListener callback;

    /**
     * 广告是否加载完成立即显示
     */
    private boolean pendingShow;

    /**
     * 构造函数
     *
     * @param adTag 广告标签
     */
    public AdTask(AdTag adTag) {
        this.adTag = adTag;
    }

    /**
     * 获取广告数据
     *
     * @return 广告数据
     */
    public AdInfo getAdData() {
        if (adLoader != null) {
            return adLoader.getAdInfo();
        }
        return null;
    }

    /**
     * 获取广告加载状况
     *
     * @return 广告加载状况
     */
    public String getStatus() {
        return status;
    }

    /**
     * 获取内置广告加载器
     *
     * @return 内置广告加载器
     */
    public FeedAd getAdLoader() {
        return adLoader;
    }

    /**
     * 重新加载广告数据
     *
     * @param activity 宿主
     */
    public void load(final Activity activity) {
        if (adContainer != null && adContainer.getContainerView() != null) {
            adContainer.getContainerView().setVisibility(View.GONE);
        }
        adLoader = new FeedAd(activity, new AdPlacement(adTag.getId()), adContainer, new FeedAdListener() {

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                Logger2.info(StringCodec.decode(""), String.format(StringCodec.decode(""),
                        adTag.getDes(), adTag.getId()));
                status = StringCodec.decode("");
                if (adContainer != null && adContainer.getContainerView() != null) {
                    adContainer.getContainerView().setVisibility(View.VISIBLE);
                }
                if (callback != null) {
                    callback.onAdLoaded(AdTask.this);
                }
                if (pendingShow) {
                    AdTask.this.show(activity);
                }
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                Logger2.info(StringCodec.decode(""), String.format(StringCodec.decode(""),
                        adTag.getDes(), adTag.getId()));
                if (callback != null) {
                    callback.onAdClicked(AdTask.this);
                }
            }

            @Override
            public void onAdShowed() {
                super.onAdShowed();
                Logger2.info(StringCodec.decode(""), String.format(StringCodec.decode(""),
                        adTag.getDes(), adTag.getId()));
                status = StringCodec.decode("");
                if (callback != null) {
                    callback.onAdShowed(AdTask.this);
                }
            }

            @Override
            public void onVideoFinished() {
                super.onVideoFinished();
                Logger2.info(StringCodec.decode(""), String.format(StringCodec.decode(""), adTag.getDes(),
                        adTag.getId()));
                status = StringCodec.decode("");
                if (callback != null) {
                    callback.onVideoFinished(AdTask.this);
                }
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                Logger2.info(StringCodec.decode(""), String.format(StringCodec.decode(""),
                        adTag.getDes(), adTag.getId()));
                status = StringCodec.decode("");
                if (adContainer != null && adContainer.getContainerView() != null) {
                    adContainer.getContainerView().setVisibility(View.GONE);
                }
                if (callback != null) {
                    callback.onAdClosed(AdTask.this);
                }
            }

            @Override
            public void onAdShowFailed(AdErrorInfo errorInfo) {
                super.onAdShowFailed(errorInfo);
                Logger2.info(StringCodec.decode(""), String.format(StringCodec.decode(""),
                        adTag.getDes(), adTag.getId(), errorInfo == null ? "" : errorInfo.toString()));
                status = StringCodec.decode("");
                if (adContainer != null && adContainer.getContainerView() != null) {
                    adContainer.getContainerView().setVisibility(View.GONE);
                }
                if (callback != null) {
                    callback.onAdShowFailed(AdTask.this);
                }
            }

            @Override
            public void onAdFailed(String msg) {
                super.onAdFailed(msg);
                Logger2.info(StringCodec.decode(""), String.format(StringCodec.decode(""), adTag.getDes(),
                        adTag.getId()));
                status = StringCodec.decode("");
                if (callback != null) {
                    callback.onAdFailed(AdTask.this);
                }
            }
        });
        adLoader.load();
    }

    /**
     * 将广告数据显示在当前界面
     *
     * @param activity 当前界面
     */
    public void show(Activity activity) {
        if (adLoader != null) {
            adLoader.show(activity);
        }
    }

    /**
     * 将广告数据显示在指定容器中
     *
     * @param activity  当前界面
     * @param container 广告容器
     */
    public void showInContainer(Activity activity, AdContainerConfig container) {
        if (adLoader != null) {
            adLoader.showInContainer(activity, container);
        }
    }

    /**
     * 广告任务建造者
     */
    public static class Builder {

        /**
         * 广告标签
         */
        private final AdTag adTag;

        /**
         * 广告容器
         */
        private AdContainerConfig container;

        /**
         * 广告回调函数
         */
        private AdListener callback;

        /**
         * 广告是否加载完成立即显示
         */
        private boolean pendingShow;

        /**
         * 构造函数
         *
         * @param adTag 广告标签
         */
        public Builder(AdTag adTag) {
            this.adTag = adTag;
        }

        /**
         * 设置广告容器
         *
         * @param container 广告容器
         * @return 建造者
         */
        public Builder setContainer(AdContainerConfig container) {
            this.container = container;
            return this;
        }

        /**
         * 设置广告回调函数
         *
         * @param callback 广告回调函数
         * @return 建造者
         */
        public Builder setCallback(AdListener callback) {
            this.callback = callback;
            return this;
        }

        /**
         * 设置广告是否加载完成立即显示
         *
         * @param pendingShow 广告是否加载完成立即显示
         * @return 建造者
         */
        public Builder setPendingShow(boolean pendingShow) {
            this.pendingShow = pendingShow;
            return this;
        }

        /**
         * 构建广告任务
         *
         * @return 广告任务
         */
        public AdTask build() {
            AdTask adTask = new AdTask(adTag);
            adTask.adContainer = container;
            adTask.callback = callback;
            adTask.pendingShow = pendingShow;
            return adTask;
        }
    }
}
