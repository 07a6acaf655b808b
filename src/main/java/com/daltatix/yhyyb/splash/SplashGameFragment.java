package com.daltatix.yhyyb.splash;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.daltatix.yhyyb.game.bussiness.container.GameContainerFragment;
import com.daltatix.yhyyb.utils.WanUtil;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import unnamed.ChallengeEntry;
import unnamed.JsCallback;
import unnamed.SplashEvent;
import unnamed.StringDecoder;

public class SplashGameFragment extends GameContainerFragment {
    private void realRunGame(String offerId, String systemId) {
        startRecordFirstLoadTime();
        String url = StringDecoder.decode("");
        ChallengeEntry entry = ChallengeEntry.Factory.createBasic(offerId, systemId);
        getBridgeInterfaceProxy().launchGame(url, entry);
    }

    @Override
    public boolean needSplashAd() {
        return false;
    }

    @Override
    public boolean launchH5Page(@NonNull JSONObject data) {
        return super.launchH5Page(data);
    }

    @Override
    public void setVideoQuestionListener(@NonNull JsCallback jsCallback) {
    }

    @Override
    public void playLastVideo() {
    }

    @Override
    public void playNextVideo() {
    }

    @Override
    public void reportAnswer(int answer) {
    }

    @Override
    public void pauseVideo() {
    }

    @Override
    public void resumeVideo() {
    }

    @Override
    public void setUserAgeVideoType(@NonNull String type) {
    }

    @Override
    public void setUserGenderVideoType(@NonNull String gender) {
    }

    @Override
    public void hideVideoView() {
    }

    @Override
    public void showVideoView() {
    }

    @Override
    public void finishGameLaunch() {
        super.finishGameLaunch();
    }

    @Override
    public void exitPage() {
        WanUtil.goHomeWithTab(StringDecoder.decode(""));
    }

    @Override
    public void handleEvent(@NonNull JSONObject params, @NonNull JsCallback jsCallback) {
        super.handleEvent(params, jsCallback);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        super.startLoading();
        Bundle bundle = getArguments();
        if (bundle != null) {
            String gameId = StringUtils.null2Length0(bundle.getString(StringDecoder.decode("")));
            String gameUrl = StringUtils.null2Length0(bundle.getString(StringDecoder.decode("")));
            runGame(gameId, gameUrl);
        }
    }

    public void runGame(String gameId, String gameUrl) {
        realRunGame(gameId, gameUrl);
    }

    @Override
    public void showErrorView() {
        if (!isFirstLoadGame()) {
            super.showErrorView();
        } else {
            // 首次加载游戏失败，通知闪屏页
            if (hasError) {
                return;
            }
            if (getActivity() == null) {
                return;
            }
            EventBus.getDefault().post(new SplashEvent());
            hasError = true;
            super.markLoadError();
        }
    }

    private boolean hasError = false;

    @Override
    public void showNoNetworkDialog() {
    }
}
