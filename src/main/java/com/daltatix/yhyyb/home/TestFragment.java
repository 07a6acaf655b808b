package com.daltatix.yhyyb.home;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.biz.base.page.AbstractActivity;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.daltatix.yhyyb.R;
import com.daltatix.yhyyb.databinding.PageTestBinding;
import com.daltatix.yhyyb.game.bussiness.utils.debug.GameOfflinePackageListActivity;
import com.daltatix.yhyyb.game.bussiness.utils.debug.GameShadowArchDebugAct;
import com.daltatix.yhyyb.utils.WanUtil;
import com.daltatix.yhyyb.web.WzWebViewActivity;
import com.talratra.guang.base.beans.ali.AliLoginResult;

import unnamed.AppConfig;
import unnamed.ResponseCallback;
import unnamed.SdkInitHelper;
import unnamed.StatusBarStyle;
import unnamed.StringDecoder;
import unnamed.UserDataStore;

/**
 * 为程序员预留的测试页面
 */
public class TestFragment extends AbstractActivity<PageTestBinding> {

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // 设置当前页面的状态栏模式
        StatusBarStyle.with(this)
                .darkFont(true, 0.0F)
                .apply();

        binding.testUserType.setText(String.format(StringDecoder.decode(""),
                UserDataStore.getInstance().isMemberOrSpecial() ? StringDecoder.decode("") : StringDecoder.decode(""),
                UserDataStore.getInstance().getUserTypeDesc()
        ));
        binding.testWxSkip.setOnClickListener(this::onWxSkipClick);
        binding.testDebug.setOnClickListener(this::onDebugClick);
        // 测试空指针异常
        binding.testNullPointExecption.setOnClickListener(v -> {
            throw new NullPointerException();
        });
        binding.testNotificationPermission.setOnClickListener(v -> {
            boolean notificationEnabled = SdkInitHelper.INSTANCE.areNotificationsEnabled();
            ToastUtils.showShort(StringDecoder.decode("") + notificationEnabled);
        });
        binding.testNotificationSetting.setOnClickListener(this::onNotificationSettingClick);
        binding.testAlipayAuth.setOnClickListener(this::onAlipayAuthClick);
        binding.testH5.setText(
                StringDecoder.decode(""), TextView.BufferType.NORMAL);
        binding.testH5Skip.setOnClickListener(this::onH5SkipClick);

        binding.testStoreSkip.setOnClickListener(this::onStoreSkipClick);
        binding.testStoreSearch.setOnClickListener(this::onStoreSearchClick);
        binding.testWithdraw.setOnClickListener(this::onWithdrawClick);
        binding.testClip.setOnClickListener(this::onClipClick);
        boolean isTest = AppConfig.isTestHost();
        binding.testHostTest.setChecked(isTest);
        binding.testHostOfficial.setChecked(!isTest);
        binding.testHostRg.setOnCheckedChangeListener(this::onHostChanged);

        // 游戏离线包列表
        binding.testGameOffline.setOnClickListener(this::onGameOfflineClick);
        // 影子架构调试
        binding.testShadowArch.setOnClickListener(this::onShadowArchClick);

        // H5容器切换
        int container = UserDataStore.getInstance().getH5ContainerType();
        binding.testH5ContainerDefault.setChecked(container == 0);
        binding.testH5ContainerSystem.setChecked(container == 1);
        binding.testH5ContainerX5.setChecked(container == 2);
        binding.testH5ContainerRg.setOnCheckedChangeListener(this::onH5ContainerChanged);
    }

    private void onNotificationSettingClick(View v) {
        boolean enable = SdkInitHelper.INSTANCE.openNotificationSettings(this);
        if (!enable) ToastUtils.showShort(StringDecoder.decode(""));
    }

    private void onAlipayAuthClick(View v) {
        WanUtil.loginWithAli(this, new ResponseCallback<AliLoginResult>() {
            @Override
            public void onResponse(boolean isSuccess, AliLoginResult resultData, String errorCode, String errorMsg) {
                if (isSuccess) {
                    String value = GsonUtils.toJson(resultData);
                    ToastUtils.showLong(value);
                } else {
                    ToastUtils.showLong(StringDecoder.decode("") + errorMsg);
                }
            }
        });
    }

    private void onH5SkipClick(View v) {
        String url = binding.testH5.getText().toString();
        if (!TextUtils.isEmpty(url)) {
            WzWebViewActivity.Companion.start(this, url);
        }
    }

    private void onStoreSkipClick(View v) {
        String url = binding.testStore.getText().toString();
        WanUtil.launchExternalApp("", url);
    }

    private void onStoreSearchClick(View v) {
        String key = binding.testStoreKey.getText().toString();
        Uri uri = Uri.parse(StringDecoder.decode("") + key);
        Intent intent = new Intent(StringDecoder.decode(""), uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            AppConfig.getAppContext().startActivity(intent);
        } catch (Exception ignored) {
        }
    }

    private void onWithdrawClick(View v) {
        WanUtil.openCashPage(this, StringDecoder.decode(""));
    }

    private void onWxSkipClick(View v) {
        String weChatWelfareGzh = binding.testWxSourceId.getText().toString();
        WanUtil.jumpToWxSource(weChatWelfareGzh, StringDecoder.decode(""));
    }

    private void onDebugClick(View v) {
        AppConfig.openDebugPanel(this);
    }

    private void onClipClick(View v) {
        String content = WanUtil.getClipboardText(getApplicationContext());
        Toast.makeText(getApplicationContext(),
                StringDecoder.decode("") + content
                , Toast.LENGTH_LONG
        ).show();
    }

    private void onHostChanged(RadioGroup group, int id) {
        if (id == R.id.test_host_test) {
            UserDataStore.getInstance().setTestHost(true);
        } else if (id == R.id.test_host_official) {
            UserDataStore.getInstance().setTestHost(false);
        }

        Toast.makeText(getApplicationContext(),
                StringDecoder.decode("")
                , Toast.LENGTH_SHORT
        ).show();
    }

    private void onGameOfflineClick(View v) {
        Intent intent = new Intent(this, GameOfflinePackageListActivity.class);
        startActivity(intent);
    }

    private void onShadowArchClick(View v) {
        Intent intent = new Intent(this, GameShadowArchDebugAct.class);
        startActivity(intent);
    }

    private void onH5ContainerChanged(RadioGroup group, int id) {
        if (id == R.id.test_h5_container_system) {
            UserDataStore.getInstance().setH5ContainerType(1);
        } else if (id == R.id.test_h5_container_x5) {
            UserDataStore.getInstance().setH5ContainerType(2);
        } else {
            UserDataStore.getInstance().setH5ContainerType(0);
        }

        Toast.makeText(getApplicationContext(),
                StringDecoder.decode("")
                , Toast.LENGTH_SHORT
        ).show();
    }

    @Override
    public PageTestBinding getBinding(LayoutInflater inflater, ViewGroup container) {
        return PageTestBinding.inflate(inflater, container, false);
    }
}
