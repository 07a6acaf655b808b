package com.daltatix.yhyyb.game.bussiness.widget.loading;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.ChallengeEntry;

/** The view shown while a game container loads: shown with its progress, told the game that runs, hidden. */
public abstract class GameContainerLoadingView extends FrameLayout {
    public GameContainerLoadingView(Context context) {
        super(context);
    }

    public GameContainerLoadingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract void showAndLoading();

    public abstract void onRunningGame(@NonNull ChallengeEntry entry);

    public abstract void hide();
}
