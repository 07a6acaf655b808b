package com.daltatix.yhyyb.home;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.daltatix.yhyyb.databinding.DialogExitBinding;

import unnamed.EventLogger;
import unnamed.StringDecoder;
import unnamed.UserDataStore;

public class ExitDialogFragment extends DialogFragment {
    private DialogExitBinding binding;

    public static void show(FragmentManager manager) {
        ExitDialogFragment fragment = new ExitDialogFragment();
        fragment.show(manager, StringDecoder.decode(""));
    }

    @SensorsDataInstrumented
    private void onCancelClicked(View view) {
        dismissAllowingStateLoss();
        EventLogger.builder(StringDecoder.decode("")).putString(StringDecoder.decode(""), StringDecoder.decode(""))
                .putString(StringDecoder.decode(""), StringDecoder.decode(""))
                .send();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onCloseClicked(View view) {
        dismissAllowingStateLoss();
        EventLogger.builder(StringDecoder.decode("")).putString(StringDecoder.decode(""), StringDecoder.decode(""))
                .putString(StringDecoder.decode(""), StringDecoder.decode(""))
                .send();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onConfirmClicked(View view) {
        dismissAllowingStateLoss();
        ActivityUtils.finishAllActivities();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogExitBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        EventLogger.builder(StringDecoder.decode("")).putString(StringDecoder.decode(""), StringDecoder.decode(""))
                .send();

        boolean isPremium = UserDataStore.getInstance().isPremium();
        if (isPremium) {
            binding.exitTipText.setVisibility(View.GONE);
            binding.exitCancelText.setText(StringDecoder.decode(""));
        } else {
            binding.exitTipText.setVisibility(View.VISIBLE);
            binding.exitTipText.setText(Html.fromHtml(StringDecoder.decode("")));
            binding.exitCancelText.setText(StringDecoder.decode(""));
        }

        binding.exitCloseImg.setOnClickListener(this::onCloseClicked);
        binding.exitCancelText.setOnClickListener(this::onCancelClicked);
        binding.exitConfirmText.setOnClickListener(this::onConfirmClicked);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
