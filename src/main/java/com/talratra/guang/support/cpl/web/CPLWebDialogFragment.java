/*
 * Opens a web page dialog over the activity that AppConfig reports as current, passing the page
 * URL, size and outside-touch cancel flag to WebDialogFragment in the fragment's arguments bundle.
 */
package com.talratra.guang.support.cpl.web;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import unnamed.AppConfig;

/**
 * 在当前 Activity 上弹出网页对话框
 */
public class CPLWebDialogFragment extends WebDialogFragment {

    public static void show(String htmlUrl, int width, int height, boolean isCanceledOnTouchOutside) {
        Activity activity = AppConfig.currentActivity();
        // Only a FragmentActivity has the support fragment manager needed to show the dialog, so
        // for any other activity, or null, nothing is shown and no error is raised.
        if (!(activity instanceof FragmentActivity)) {
            return;
        }
        CPLWebDialogFragment fragment = new CPLWebDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("htmlUrl", htmlUrl);
        bundle.putInt("width", width);
        bundle.putInt("height", height);
        bundle.putBoolean("isCanceledOnTouchOutside", isCanceledOnTouchOutside);
        fragment.setArguments(bundle);
        fragment.show(((FragmentActivity) activity).getSupportFragmentManager(), "");
    }
}
