/*
 * Shows a web page in a dialog. onCreateView builds a transparent WzWebView tied to the fragment's
 * lifecycle and loads the htmlUrl argument. onStart runs after the dialog exists, and it sizes the
 * window and sets outside-touch cancelling from the same arguments. When the page asks to close,
 * the business delegate dismisses the fragment.
 */
package com.talratra.guang.support.cpl.web;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.daltatix.yhyyb.web.WzWebView;

import unnamed.WebBusinessDelegate;

/**
 * A dialog over the current activity that shows an H5 page. Arguments: htmlUrl; width and height in
 * pixels (0: the screen's); isCanceledOnTouchOutside. The page closes it through its close call.
 */
public class WebDialogFragment extends DialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is built in code, so the fragment needs no layout; the returned WzWebView
        // becomes the dialog's whole content.
        WzWebView webView = new WzWebView(inflater.getContext());
        webView.transparentMode();
        webView.addLifecycleObserver(this);
        webView.setBusinessDelegate(new WebBusinessDelegate() {
            @Override
            public boolean onClose(boolean fromBack) {
                // dismissAllowingStateLoss does not throw when the close arrives after the host
                // has saved its state; true is returned whether or not the close came from the
                // back key.
                dismissAllowingStateLoss();
                return true;
            }
        });
        // A missing htmlUrl loads an empty address rather than null; requireArguments throws if
        // the fragment was shown without any arguments.
        webView.loadUrl(requireArguments().getString("htmlUrl", ""));
        return webView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null || dialog.getWindow() == null) {
            return;
        }
        int width = requireArguments().getInt("width");
        int height = requireArguments().getInt("height");
        // Zero or a negative size falls back to MATCH_PARENT. For example, width 0 and height 600
        // give a full-width window 600 pixels tall.
        dialog.getWindow().setLayout(width > 0 ? width : ViewGroup.LayoutParams.MATCH_PARENT, height > 0 ? height : ViewGroup.LayoutParams.MATCH_PARENT);
        // A missing flag reads as false, so outside touches leave the dialog open unless the
        // caller sets it.
        dialog.setCanceledOnTouchOutside(requireArguments().getBoolean("isCanceledOnTouchOutside"));
    }
}
