package com.daltatix.yhyyb.home.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.daltatix.yhyyb.R;
import com.daltatix.yhyyb.utils.WanUtil;
import com.talratra.guang.support.cpl.web.WebViewFragment;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppConfig;
import unnamed.Logger2;
import unnamed.MessageEvent;
import unnamed.StringDecoder;

/**
 * 活动中心
 */
public class ActivityCenterFragment extends WebViewFragment {

    private static final String TAG = StringDecoder.decode("") + ActivityCenterFragment.class.getSimpleName();
    public final static String JS_ACTIVITY_ON_HOME_TAB_SWITCH = StringDecoder.decode("");

    public static ActivityCenterFragment newInstance() {
        ActivityCenterFragment fragment = new ActivityCenterFragment();
        Bundle args = new Bundle();
        args.putString(StringDecoder.decode(""), WanUtil.getActivityCenterUrl(AppConfig.getContext()));
        args.putInt(StringDecoder.decode(""), AppConfig.getContext().getResources().getColor(R.color.color_bg));
        fragment.setArguments(args);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        Logger2.log(StringDecoder.decode(""), StringDecoder.decode(""));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {

    }

    public void onHomeTabSwitch(String pageDes) {
        WebView webView = getWebView();
        if (webView != null) {
            String jsMethod = String.format(Locale.getDefault(), JS_ACTIVITY_ON_HOME_TAB_SWITCH, pageDes, StringDecoder.decode(""));
            Log.i(TAG, StringDecoder.decode("")+ jsMethod);
            webView.loadUrl(jsMethod);
            JSHookAop.loadUrl(webView, jsMethod);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
