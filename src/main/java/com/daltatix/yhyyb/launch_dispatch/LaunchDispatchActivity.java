package com.daltatix.yhyyb.launch_dispatch;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.biz.base.page.AbstractActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.daltatix.yhyyb.databinding.PageLaunchDispatchBinding;
import com.daltatix.yhyyb.splash.NewSplashActivity;

import java.util.List;

import unnamed.Logger2;
import unnamed.StringDecoder;

public class LaunchDispatchActivity extends AbstractActivity<PageLaunchDispatchBinding> {
    private void dispatch() {
        List<Activity> activityList = ActivityUtils.getActivityList();
        if (activityList.size() == 1 && activityList.get(0) == this) {
            // 只有当前页面，启动NewSplashActivity，附加原有的Intent
            Logger2.info(StringDecoder.decode(""), StringDecoder.decode(""));
            Intent intent = getIntent();
            intent.setClass(this, NewSplashActivity.class);
            startActivity(intent);
            finish();
        } else {
            // 应用已有其他页面，直接finish页面
            Logger2.info(StringDecoder.decode(""), StringDecoder.decode(""));
            finish();
        }
    }

    @Override
    public void initData() {
        dispatch();
    }

    @Override
    public void initView() {
    }

    @Override
    public PageLaunchDispatchBinding getBinding(LayoutInflater inflater, ViewGroup container) {
        return PageLaunchDispatchBinding.inflate(inflater, container, false);
    }
}
