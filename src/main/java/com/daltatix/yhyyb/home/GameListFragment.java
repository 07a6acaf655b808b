package com.daltatix.yhyyb.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.biz.base.page.AbstractFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.daltatix.yhyyb.R;
import com.daltatix.yhyyb.databinding.PageGameListBinding;
import com.daltatix.yhyyb.utils.WanUtil;

import java.util.List;

import unnamed.EventLogger;
import unnamed.GameBean;
import unnamed.Logger2;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import unnamed.RecentlyPlayData;
import unnamed.StringDecoder;
import unnamed.UserDataStore;

public class GameListFragment extends AbstractFragment<PageGameListBinding> {
    private boolean mIsShownGuide = false;
    private GameListAdapter gameListAdapter;
    private LinearLayoutManager layoutManager;
    private View mRecentlyPlayHeaderView = null;

    public static GameListFragment newInstance(boolean isShowGuide, @Nullable String from) {
        GameListFragment fragment = new GameListFragment();
        Bundle args = new Bundle();
        args.putBoolean(StringDecoder.decode(""), isShowGuide);
        args.putString(StringDecoder.decode(""), from);
        fragment.setArguments(args);
        return fragment;
    }

    private void afterRefreshGameList(RecentlyPlayData recentlyPlayBean) {
        HomeVm vm = HomeVm.get(getActivity());

        if (!mIsShownGuide) {
            vm.coldStartBall(recentlyPlayBean,
                    getArguments() != null
                            && getArguments().getBoolean(StringDecoder.decode(""), false));
            mIsShownGuide = true;
        }

        updateFirstCompletelyVisibleItemPosition();
    }

    private void applyGameListState(HomeVm.GameListState gameListState) {
        List<GameBean> games = gameListState.games;
        if (gameListState.hasRecentlyPlayed) {
            updateRecentlyPlayHeader(gameListState.recentlyPlayed);
        }
        if (gameListState.hasRecentlyPlayed) {
            binding.swipeRefreshLayout.setRefreshing(false);
            if (games == null || games.isEmpty()) {
                showPageError();
                gameListAdapter.clearData();
            } else {
                gameListAdapter.resetData(games);
                hidePageError();
                afterRefreshGameList(gameListState.recentlyPlayed);
            }
        } else {
            gameListAdapter.addListData(games);
        }

        if (gameListState.hasMore) {
            gameListAdapter.getLoadMoreModule().loadMoreComplete();
        } else {
            gameListAdapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    private void hidePageError() {
        binding.swipeRefreshLayout.setVisibility(View.VISIBLE);
        binding.pageError.getRoot().setVisibility(View.GONE);
    }

    private void loadData(boolean isResetData) {
        HomeVm vm = HomeVm.get(getActivity());
        vm.requestGameList(isResetData);
    }

    @SuppressWarnings("unused")
    private void onGuideStatusChanged(Boolean shouldShow) {
        if (shouldShow && getActivity() != null) {
            showGuide();
        }
    }

    private void onRecentlyPlayChanged(RecentlyPlayData recentlyPlayBean) {
        updateRecentlyPlayHeader(recentlyPlayBean);
    }

    private void onRefresh() {
        loadData(true);
    }

    @SensorsDataInstrumented
    private void onRetryClick(View v) {
        hidePageError();
        binding.swipeRefreshLayout.setRefreshing(true);
        loadData(true);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private boolean onTitleLongClick(@SuppressWarnings("unused") View view) {
        startActivity(new Intent(getActivity(), TestFragment.class));
        return false;
    }

    private void showGuide() {
        int margin = WanUtil.dpToPxWithContext(getActivity(), getResources().getDimension(R.dimen.margin_default));
        int compType = binding.swipeRefreshLayout.getLeft() + margin;
        int actionY = binding.swipeRefreshLayout.getTop();
        if (mRecentlyPlayHeaderView != null) {
            actionY += mRecentlyPlayHeaderView.getHeight();
        }
        if (getContext() == null) {
            return;
        }

        new GuideDialogView(getContext())
                .setGuidePosition(new Pair<>(compType, actionY))
                .attachTo(binding.flGuide);
    }

    private void showPageError() {
        binding.swipeRefreshLayout.setVisibility(View.GONE);
        binding.pageError.getRoot().setVisibility(View.VISIBLE);
        binding.pageError.getRoot().setOnClickListener(this::onRetryClick);
    }

    /**
     * 刷新第一个可见的位置
     */
    private void updateFirstCompletelyVisibleItemPosition() {
        int firstCompleteItemPos = layoutManager.findFirstCompletelyVisibleItemPosition();
        int lastCompleteItemPos = layoutManager.findLastCompletelyVisibleItemPosition();
        gameListAdapter.changePlayPos(firstCompleteItemPos, lastCompleteItemPos);
    }

    private void updateRecentlyPlayHeader(RecentlyPlayData recentlyPlayBean) {
        Context context = getContext();
        if (context == null) {
            return;
        }

        boolean hasAward = recentlyPlayBean != null && recentlyPlayBean.redBag;
        GameListHeaderView headerView = new GameListHeaderView(context).setRecentlyPlayBean(recentlyPlayBean).setRedBag(hasAward);
        if (headerView.shouldShow()) {
            gameListAdapter.setHeaderView(headerView);
            mRecentlyPlayHeaderView = headerView;
        } else if (mRecentlyPlayHeaderView != null) {
            gameListAdapter.removeHeaderView(mRecentlyPlayHeaderView);
            mRecentlyPlayHeaderView = null;
        }
    }

    @Override
    public void initData() {
        HomeVm vm = HomeVm.get(getActivity());
        vm.getGameList().observe(this, this::applyGameListState);
        vm.getUserRecentlyPlayLiveData().observe(this, this::onRecentlyPlayChanged);
        vm.getEmbedGameSecondLaunchLive().observe(this, dummy -> {
        });
        HomeVm.get(getActivity()).getGuideStatus().observe(this, this::onGuideStatusChanged);

        String from = "";
        if (getArguments() != null) {
            from = getArguments().getString(StringDecoder.decode(""), "");
        }

        EventLogger.EventBuilder builder = EventLogger.builder(StringDecoder.decode("")).putString(StringDecoder.decode(""), StringDecoder.decode(""));
        if (!from.isEmpty()) {
            builder.putString(StringDecoder.decode(""), from);
        }
        builder.send();

        UserDataStore.getInstance().incrementOpenCount();

        loadData(true);
    }

    @Override
    public void initView() {

        if (!StringDecoder.decode("").equals(StringDecoder.decode(""))) {
            binding.gameTitleImg.setOnLongClickListener(this::onTitleLongClick);
        }

        binding.swipeRefreshLayout.setRefreshing(true);
        binding.swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_orange_light, android.R.color.holo_red_light,
                android.R.color.holo_blue_light);
        binding.swipeRefreshLayout.setProgressBackgroundColorSchemeResource(
                android.R.color.white);
        binding.swipeRefreshLayout.setOnRefreshListener(this::onRefresh);

        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.gameRecyclerView.setLayoutManager(layoutManager);
        binding.gameRecyclerView.setItemAnimator(null);
        binding.gameRecyclerView.setHasFixedSize(true);
        gameListAdapter = new GameListAdapter(WanUtil.createHiddenMediaController(getContext())
        );
        binding.gameRecyclerView.setAdapter(gameListAdapter);

        binding.gameRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 滑动停止 计算是否要重新播放
                    updateFirstCompletelyVisibleItemPosition();
                }
            }
        });

        gameListAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadData(false);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger2.log(StringDecoder.decode(""), StringDecoder.decode(""));
    }

    @Override
    public PageGameListBinding getBinding(LayoutInflater inflater, ViewGroup container) {
        return PageGameListBinding.inflate(inflater, container, false);
    }
}
