package com.daltatix.yhyyb.home;

import android.view.View;
import android.widget.MediaController;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.daltatix.yhyyb.R;
import com.daltatix.yhyyb.databinding.ItemGameBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.GameBean;
import unnamed.GameItemRenderer;
import unnamed.Logger2;
import unnamed.StringDecoder;

public class GameListAdapter extends BaseQuickAdapter<GameBean, BaseViewHolder> implements LoadMoreModule {
    private final MediaController mediaController;
    private int prePlayPosition = -1;

    public GameListAdapter(MediaController mediaController) {
        super(R.layout.item_game_list);
        this.mediaController = mediaController;
    }

    public GameListAdapter(@Nullable List<GameBean> data, MediaController mediaController) {
        super(R.layout.item_game_list, data);
        this.mediaController = mediaController;
    }

    private void stopLastPlayPos() {
        List<GameBean> list = getData();
        if (prePlayPosition >= 0 && prePlayPosition < list.size()) {
            GameBean game = list.get(prePlayPosition);
            game.playing = false;
            updateItemChanged(prePlayPosition);
            prePlayPosition = -1;
        }
    }

    private void updateItemChanged(int position) {
        int headerLayoutCount = getHeaderLayoutCount();
        notifyItemChanged(position + headerLayoutCount);
    }

    public void addListData(List<GameBean> games) {
        if (games == null || games.isEmpty()) {
            return;
        }

        addData(games);
    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    /**
     * 切换播放状态 可播放的游戏，只有一个能 启动 播放，其它的都停止。
     */
    public void changePlayPos(int firstComplete, int lastCompletely) {
        Logger2.log(StringDecoder.decode(""), StringDecoder.decode("") + firstComplete + StringDecoder.decode("") + lastCompletely + StringDecoder.decode("") + prePlayPosition);
        List<GameBean> list = getData();
        if (list.isEmpty()) {
            Logger2.log(StringDecoder.decode(""), StringDecoder.decode(""));
            return;
        }

        int headerLayoutCount = getHeaderLayoutCount();
        int start = firstComplete - headerLayoutCount;
        if (start < 0) {
            start = 0;
        }

        int end = lastCompletely - headerLayoutCount;
        if (end > list.size() - 1) {
            end = list.size() - 1;
        } else if (end < 0) {
            end = 0;
        }

        Logger2.log(StringDecoder.decode(""), StringDecoder.decode("") + start + StringDecoder.decode("") + end);

        boolean play = false;
        for (int i = start; i <= end; i++) {
            GameBean game = list.get(i);
            if (game.isPlayable()) {
                if (i != prePlayPosition) {
                    game.playing = true;
                    updateItemChanged(i);
                    Logger2.log(StringDecoder.decode(""), StringDecoder.decode("") + i);
                    if (prePlayPosition >= 0) {
                        stopLastPlayPos();
                        Logger2.log(StringDecoder.decode(""), StringDecoder.decode("") + prePlayPosition);
                    }
                    prePlayPosition = i;
                }
                play = true;
                break;
            }
        }

        if (!play) {
            if (prePlayPosition >= 0) {
                stopLastPlayPos();
                prePlayPosition = -1;
            }
        }
    }

    public void clearData() {
        if (prePlayPosition >= 0) {
            stopLastPlayPos();
        }

        List<GameBean> list = new ArrayList<>();
        setNewInstance(list);
    }

    public int getDataSize() {
        return getData().size();
    }

    public void resetData(List<GameBean> games) {
        if (prePlayPosition >= 0) {
            stopLastPlayPos();
        }

        if (games == null || games.isEmpty()) {
            return;
        }

        setNewInstance(games);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, GameBean item) {
        View itemView = helper.getViewOrNull(R.id.guide_item_game);
        if (itemView == null) {
            return;
        }

        ItemGameBinding binding = ItemGameBinding.bind(itemView);

        int headerLayoutCount = getHeaderLayoutCount();
        GameItemRenderer.render(helper.getLayoutPosition() - headerLayoutCount, binding, item, mediaController, null);
    }
}
