package com.daltatix.yhyyb.home;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.blankj.utilcode.util.StringUtils;
import com.daltatix.yhyyb.bean.LastGameDetail;
import com.daltatix.yhyyb.utils.VmFactory;

import java.util.List;

import unnamed.CplGuidePopData;
import unnamed.EmbedWinningPopData;
import unnamed.GameApiClient;
import unnamed.GameBean;
import unnamed.RecentlyPlayData;
import unnamed.SignUpPopData;
import unnamed.SpeedPassPopData;
import unnamed.UserDataStore;
import unnamed.WelfareEnterPopData;
import unnamed.WelfarePopData;

public class HomeVm extends ViewModel {

    // 引导页展示状态
    private final MutableLiveData<Boolean> guideStatusLive = new MutableLiveData<>();
    // 游戏列表相关状态
    private final MutableLiveData<GameListState> gameListLive = new MutableLiveData<>();
    // 各种弹窗Helper
    private final HomePopHelper homePopHelper = new HomePopHelper();
    // 最近游玩
    private final MutableLiveData<RecentlyPlayData> updateRecentlyPlayLiveData = new MutableLiveData<>();
    // 嵌入式游戏弹窗liveData
    private final MutableLiveData<GameBean> embedGameSecondLaunchLiveData = new MutableLiveData<>();
    // 嵌入式游戏二次启动弹窗liveData
    private final MutableLiveData<LastGameDetail> embedGameSecondLaunchV2LiveData = new MutableLiveData<>();
    // 抖音视频弹窗liveData
    private final MutableLiveData<LastGameDetail> embedGameTiktokVideoLiveData = new MutableLiveData<>();
    // 游戏脑洞弹窗liveData
    private final MutableLiveData<EmbedWinningPopData> embedGameWinningIdeaLiveData = new MutableLiveData<>();
    // CPL引导弹窗liveData
    private final MutableLiveData<CplGuidePopData> cplGameGuideLiveData = new MutableLiveData<>();
    // CPL引导ui liveData
    private final MutableLiveData<Boolean> cplGameTabGuideUILiveData = new MutableLiveData<>();
    // cpl任务领取展示
    private final MutableLiveData<Boolean> showCPLReward2MineLiveData = new MutableLiveData<>();
    // 报名弹窗展示
    private final MutableLiveData<SignUpPopData> signUpPopLiveData = new MutableLiveData<>();
    // 加速通行弹窗liveData
    private final MutableLiveData<SpeedPassPopData> speedPassLiveData = new MutableLiveData<>();
    // 加速通行入口liveData
    private final MutableLiveData<Boolean> speedPassEnterLiveData = new MutableLiveData<>();
    // CPL快速赚球展示
    private final MutableLiveData<Boolean> cplFastMakeBallLiveData = new MutableLiveData<>();
    // 品牌页悬浮球展示
    private final MutableLiveData<Boolean> brandPageBallLiveData = new MutableLiveData<>();
    // 福利中心悬浮球展示
    private final MutableLiveData<WelfarePopData>  welfareCenterBallLiveData = new MutableLiveData<>();
    // 福利中心入口展示
    private final MutableLiveData<WelfareEnterPopData>  welfareCenterEnterLiveData = new MutableLiveData<>();

    public HomeVm() {
    }

    public static HomeVm get(ViewModelStoreOwner owner) {
        return new ViewModelProvider(owner, VmFactory.getInstance()).get(HomeVm.class);
    }

    // =============================================================================
    // 状态数据
    // =============================================================================
    public LiveData<Boolean> getGuideStatus() {
        return guideStatusLive;
    }

    public LiveData<GameListState> getGameList() {
        return gameListLive;
    }

    public LiveData<RecentlyPlayData> getUserRecentlyPlayLiveData() {
        return updateRecentlyPlayLiveData;
    }

    public LiveData<Boolean> getCplFastMakeLive() {
        return cplFastMakeBallLiveData;
    }

    public LiveData<Boolean> getBrandPageBallLive() {
        return brandPageBallLiveData;
    }

    public LiveData<WelfarePopData> getWelfareCenterBallLive() {
        return welfareCenterBallLiveData;
    }

    public LiveData<WelfareEnterPopData> getWelfareCenterEnterLive() {
        return welfareCenterEnterLiveData;
    }

    public LiveData<GameBean> getEmbedGameSecondLaunchLive() {
        return embedGameSecondLaunchLiveData;
    }

    public LiveData<LastGameDetail> getEmbedGameSecondLaunchV2Live() {
        return embedGameSecondLaunchV2LiveData;
    }

    public LiveData<LastGameDetail> getEmbedGameTiktokVideoLive() {
        return embedGameTiktokVideoLiveData;
    }

    public LiveData<EmbedWinningPopData> getEmbedGameWinningIdeaLive() {
        return embedGameWinningIdeaLiveData;
    }

    public LiveData<CplGuidePopData> getCPLGameGuideLive() {
        return cplGameGuideLiveData;
    }

    /**
     * CPL任务tab引导UI
     */
    public LiveData<Boolean> getCPLGameTabGuideUILive() {
        return this.cplGameTabGuideUILiveData;
    }

    public LiveData<SignUpPopData> getSignUpPopLive() {
        return signUpPopLiveData;
    }

    public LiveData<SpeedPassPopData> getSpeedPassLive() {
        return speedPassLiveData;
    }

    public LiveData<Boolean> getSpeedPassEnterLive() {
        return speedPassEnterLiveData;
    }

    public LiveData<Boolean> getShowCPLReward2MineLive() {
        return showCPLReward2MineLiveData;
    }

    /**
     * 首页恢复时调用
     */
    public void homeActResume(@Nullable String source) {
        if (UserDataStore.getInstance().isPremium()) return;

        String finalSource = StringUtils.null2Length0(source);
        homePopHelper.requestResumePop(finalSource, (success, pop, msg, detail) ->
                onHomeActResumePopResult(success, pop, msg, detail)
        );
    }

    /**
     * 热启时调用
     */
    public void hotStartBall(@Nullable String source) {
        if (UserDataStore.getInstance().isPremium()) return;
        // 升级弹窗或游戏脑洞弹窗已展示时不请求弹窗
        if (AppUpdateDialog.Companion.isShowing() || EmbedGameWinningIdeaV2Dialog.Companion.hasShown()) {
            return;
        }
        checkCplReward();

        String finalSource = StringUtils.null2Length0(source);
        homePopHelper.requestHotStartPop(finalSource, (success, pop, msg, detail) ->
                onHotStartPopResult(success, pop, msg, detail)
        );
    }

    /**
     * 冷启时调用
     */
    public void coldStartBallV2(boolean isSpeedPuddingSplash, boolean isCPLSplash, @Nullable String source) {
        if (UserDataStore.getInstance().isPremium()) return;

        checkCplReward();
        if (isSpeedPuddingSplash) return;

        String finalSource = StringUtils.null2Length0(source);
        homePopHelper.requestColdStartPop(finalSource, (success, pop, msg, detail) ->
                onColdStartPopResult(success, pop, msg, detail)
        );
    }

    /**
     * 显示加速通行入口
     */
    public void showSpeedPassEnter() {
        speedPassEnterLiveData.setValue(true);
    }

    /** 检查CPL奖励 */
    private void checkCplReward() {
        GameApiClient.queryCplReward((s, result, msg, d) ->
                onCplRewardResult(s, result, msg, d));
    }

    private void onCplRewardResult(boolean s, Boolean result, String msg, String d) {
        showCPLReward2MineLiveData.setValue(result);
    }

    private void onHomeActResumePopResult(boolean s, HomePopHelper.PopResult pop, String msg, String d) {
        homePopResultParse(pop);
    }

    private void onColdStartPopResult(boolean s, HomePopHelper.PopResult pop, String msg, String d) {
        homePopResultParse(pop);
    }

    private void onHotStartPopResult(boolean s, HomePopHelper.PopResult pop, String msg, String d) {
        homePopResultParse(pop);
    }

    /**
     * 弹窗解析
     */
    private void homePopResultParse(HomePopHelper.PopResult pop) {
        if (pop != null) {
            if (pop instanceof HomePopHelper.PopResult.ColdStartPop) {
                HomePopHelper.PopResult.ColdStartPop cp = (HomePopHelper.PopResult.ColdStartPop) pop;
                embedGameWinningIdeaLiveData.setValue(cp.getData());
            } else if (pop instanceof HomePopHelper.PopResult.LastGamePop) {
                HomePopHelper.PopResult.LastGamePop lp = (HomePopHelper.PopResult.LastGamePop) pop;
                embedGameTiktokVideoLiveData.setValue(lp.getData());
            } else if (pop instanceof HomePopHelper.PopResult.GameGuidePop) {
                HomePopHelper.PopResult.GameGuidePop gp = (HomePopHelper.PopResult.GameGuidePop) pop;
                cplGameGuideLiveData.setValue(gp.getData());
            } else if (pop instanceof HomePopHelper.PopResult.EmptyGuidePop) {
                cplGameTabGuideUILiveData.setValue(true);
            } else if (pop instanceof HomePopHelper.PopResult.BannerPop) {
                HomePopHelper.PopResult.BannerPop bp = (HomePopHelper.PopResult.BannerPop) pop;
                signUpPopLiveData.setValue(bp.getData());
            } else if (pop instanceof HomePopHelper.PopResult.SpeedPassPop) {
                HomePopHelper.PopResult.SpeedPassPop sp = (HomePopHelper.PopResult.SpeedPassPop) pop;
                speedPassLiveData.setValue(sp.getData());
            } else if (pop instanceof HomePopHelper.PopResult.SpeedPassReadyPop) {
                speedPassEnterLiveData.setValue(true);
            } else if (pop instanceof HomePopHelper.PopResult.DailyGuidePop) {
                cplFastMakeBallLiveData.setValue(true);
            } else if (pop instanceof HomePopHelper.PopResult.StartupPop) {
                brandPageBallLiveData.setValue(true);
            } else if (pop instanceof HomePopHelper.PopResult.WelfareCenterPop) {
                HomePopHelper.PopResult.WelfareCenterPop wc = (HomePopHelper.PopResult.WelfareCenterPop) pop;
                welfareCenterBallLiveData.setValue(wc.getData());
            } else if (pop instanceof HomePopHelper.PopResult.ActivityPop) {
                HomePopHelper.PopResult.ActivityPop ap = (HomePopHelper.PopResult.ActivityPop) pop;
                welfareCenterEnterLiveData.setValue(ap.getData());
            }
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
        homePopHelper.release();
    }

    // =============================================================================
    // 已废弃（保留签名）
    // =============================================================================

    @Deprecated
    public void coldStartBall(RecentlyPlayData recent, boolean fromHeat) {
        // 已废弃
    }

    @Deprecated
    public void requestGameList(boolean append) {
        // 已废弃
    }

    public int getGuideType() {
        return 0;
    }

    @Deprecated
    public GameBean getFirstGameBean() {
        // 已废弃
        return null;
    }

    public static class GameListState {
        public List<GameBean> games;
        public boolean hasMore;
        public boolean hasRecentlyPlayed;
        public RecentlyPlayData recentlyPlayed;

        public static GameListState ofRecentlyPlayed(RecentlyPlayData recentlyPlayed, List<GameBean> games, boolean hasMore) {
            GameListState gameListState = new GameListState();
            gameListState.recentlyPlayed = recentlyPlayed;
            gameListState.hasRecentlyPlayed = true;
            gameListState.games = games;
            gameListState.hasMore = hasMore;
            return gameListState;
        }

        public static GameListState ofGames(List<GameBean> games, boolean hasMore) {
            GameListState gameListState = new GameListState();
            gameListState.recentlyPlayed = null;
            gameListState.hasRecentlyPlayed = false;
            gameListState.games = games;
            gameListState.hasMore = hasMore;
            return gameListState;
        }

        public static GameListState ofGamesFlagged(List<GameBean> games, boolean hasMore) {
            GameListState gameListState = new GameListState();
            gameListState.recentlyPlayed = null;
            gameListState.hasRecentlyPlayed = true;
            gameListState.games = games;
            gameListState.hasMore = hasMore;
            return gameListState;
        }
    }
}
