package com.daltatix.yhyyb.home;

import android.content.Context;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentActivity;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.daltatix.yhyyb.databinding.DialogGuideBinding;
import com.daltatix.yhyyb.utils.WanUtil;

import unnamed.EventLogger;
import unnamed.GameBean;
import unnamed.GameItemRenderer;
import unnamed.StringDecoder;
import unnamed.UserDataStore;

public class GuideDialogView extends FrameLayout {
    private final DialogGuideBinding binding;
    private Pair<Integer, Integer> guidePosition;

    public GuideDialogView(@NonNull Context context) {
        super(context);

        binding = DialogGuideBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public GuideDialogView setGuidePosition(Pair<Integer, Integer> guidePosition) {
        this.guidePosition = guidePosition;
        return this;
    }

    public void attachTo(FrameLayout view) {

        if (guidePosition != null) {
            int dragRecyclerViewYOffset =
                    guidePosition.second;
            ConstraintSet set = new ConstraintSet();
            set.clone(binding.guideView);
            set.connect(binding.guideItemContainer.getId(), ConstraintSet.TOP, 0,
                    ConstraintSet.TOP, dragRecyclerViewYOffset);
            set.applyTo(binding.guideView);
        }

        if (!(getContext() instanceof FragmentActivity)) {
            removeSelf();
            return;
        }

        final GameBean bean = HomeVm.get((FragmentActivity) getContext()).getFirstGameBean();
        if (bean == null) {
            removeSelf();
            return;
        }
        bean.playing = true;
        GameItemRenderer.renderGuide(binding.guideItemGame, bean,
                WanUtil.createHiddenMediaController(getContext()));

        binding.groupA.setVisibility(GONE);
        binding.groupB.setVisibility(GONE);

        binding.groupB.setVisibility(View.VISIBLE);
        binding.tvBBtn.setOnClickListener(this::onActionClick);
        binding.getRoot().setOnClickListener(v -> SensorsDataAutoTrackHelper.trackViewOnClick(v));
        view.addView(this);

        EventLogger.builder(StringDecoder.decode("")).putString(StringDecoder.decode(""), StringDecoder.decode("")).send();

    }

    @SensorsDataInstrumented
    private void onActionClick(View view) {
        UserDataStore.getInstance().markGuideDone();

        EventLogger.builder(StringDecoder.decode("")).putString(StringDecoder.decode(""), StringDecoder.decode(""))
                .putString(StringDecoder.decode(""), StringDecoder.decode("")).send();

        removeSelf();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void removeSelf() {
        setVisibility(GONE);
        ViewParent parent = getParent();
        if (parent != null && parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(this);
        }
    }
}
