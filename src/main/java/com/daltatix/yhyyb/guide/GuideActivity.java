package com.daltatix.yhyyb.guide;

import android.app.Activity;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.biz.base.page.AbstractActivity;
import com.biz.base.page.CommonHolder;
import com.daltatix.yhyyb.R;
import com.daltatix.yhyyb.databinding.PageGuideBinding;
import com.daltatix.yhyyb.databinding.ViewGuideItemBinding;
import com.daltatix.yhyyb.home.HomeActivity;
import com.daltatix.yhyyb.utils.WanUtil;
import com.talratra.guang.pack.bean.GameAccountLoginResponse;

import unnamed.AgreementService;
import unnamed.EventLogger;
import unnamed.Logger2;
import unnamed.ServiceLocator;
import unnamed.ServiceManager;
import unnamed.SettingsLauncher;
import unnamed.StringDecoder;
import unnamed.UiHandler;
import unnamed.UserDataStore;
import unnamed.ViewPagerScroller;

public class GuideActivity extends AbstractActivity<PageGuideBinding> {

    private final int viewPagerTotal = 3;
    private boolean isAgreeCheck = false;
    private boolean isAutoScrollEnable = true;
    private long enterTime;//页面进入的时间，用于计算页面停留时长

    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, GuideActivity.class));
    }

    /**
     * 点击事件-微信登录
     */
    private void onLoginClick(View view) {

        //当前正在显示的页面
        String thisPageName = StringDecoder.decode("");
        String mPageName = StringDecoder.decode("");

        int currentItem = binding.guideViewPager.getCurrentItem();

        if (currentItem == 1) {
            thisPageName = StringDecoder.decode("");
            mPageName = StringDecoder.decode("");
        } else if (currentItem == 2) {
            thisPageName = StringDecoder.decode("");
            mPageName = StringDecoder.decode("");
        }

        //上报事件
        EventLogger.builder(StringDecoder.decode("")).put(StringDecoder.decode(""), thisPageName).put(StringDecoder.decode(""), StringDecoder.decode("")).send();

        if (!isAgreeCheck) {
            EventLogger.builder(StringDecoder.decode("")).put(StringDecoder.decode(""), StringDecoder.decode("")).send();
            Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
            return;
        }

        //上报事件
        EventLogger.builder(StringDecoder.decode("")).put(StringDecoder.decode(""), StringDecoder.decode("")).put(StringDecoder.decode(""), mPageName).send();

        //登录操作并回调登录结果
        String pageName = thisPageName;
        WanUtil.loginWithWechatResult(getApplicationContext(), (isSuccess, isCreate, text1, text2) -> enterHomeAfterLogin(pageName, isSuccess, isCreate, text1, text2));

        //记录页面使用时长
        EventLogger.builder(StringDecoder.decode("")).put(StringDecoder.decode(""), thisPageName).put(StringDecoder.decode(""), String.valueOf(System.currentTimeMillis() - enterTime)).send();
    }

    /**
     * 登录结束之后的回调处理：跳转首页并上报结果
     *
     * @param pageName       当前显示的页面
     * @param isLoginSuccess 是否登录成功
     */
    private void enterHomeAfterLogin(String pageName, boolean isLoginSuccess, Boolean aBoolean, String s1, String s2) {
        //跳转首页
        HomeActivity.launch(this, StringDecoder.decode(""));
        this.finish();
        //上报事件
        EventLogger.builder(StringDecoder.decode("")).put(StringDecoder.decode(""), pageName).put(StringDecoder.decode(""), StringDecoder.decode(isLoginSuccess ? "" : "")).send();
    }

    /**
     * 点击事件-切换是否同意协议的状态
     */
    private void checkAgreeStatus() {
        isAgreeCheck = !isAgreeCheck;
        binding.guideAgreeImg.setImageResource(isAgreeCheck ? R.mipmap.icon_check_y : R.mipmap.icon_check_n);
        //上报事件
        String pageName = StringDecoder.decode("");
        int currentItem = binding.guideViewPager.getCurrentItem();

        if (currentItem == 1) {
            pageName = StringDecoder.decode("");
        } else if (currentItem == 2) {
            pageName = StringDecoder.decode("");
        }
        EventLogger.builder(StringDecoder.decode("")).put(StringDecoder.decode(""), pageName).put(StringDecoder.decode(""), StringDecoder.decode(isAgreeCheck ? "" : "")).send();
    }

    /**
     * 获得隐私协议的高亮
     *
     * @return 隐私协议的高亮
     */
    private SpannableString getAgreementPrivacy() {
        String agreementStr = StringDecoder.decode("");
        String privacyStr = StringDecoder.decode("");
        String format = agreementStr + StringDecoder.decode("") + privacyStr;
        int start = format.indexOf(privacyStr);

        SpannableString spannableString = new SpannableString(format);

        //第一段文字的下划线、点击跳转与颜色
        spannableString.setSpan(new UnderlineSpan(), 0, agreementStr.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                AgreementService yhyyb = ServiceLocator.get(AgreementService.class);
                if (yhyyb != null) {
                    yhyyb.openUserAgreement(GuideActivity.this);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(0xff999999);
            }
        }, 0, agreementStr.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        //第二段文字的下划线、点击跳转与颜色
        spannableString.setSpan(new UnderlineSpan(), start, start + privacyStr.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                AgreementService yhyyb = ServiceLocator.get(AgreementService.class);
                if (yhyyb != null) {
                    yhyyb.openPrivacyPolicy(GuideActivity.this);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(0xff999999);
            }
        }, start, start + privacyStr.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    @Override
    public void initData() {
        if (UserDataStore.getInstance().isMemberOrSpecial()) {
            ServiceManager.getInstance().setEnabled(true);
            ServiceManager.getInstance().setCallback(new ServiceManager.Callback() {
                public boolean rewarded = false;

                @Override
                public void onLaunchApp() {
                    SettingsLauncher.launchApp(GuideActivity.this);
                }

                @Override
                public void onRewarded() {
                    Logger2.log(StringDecoder.decode(""), StringDecoder.decode(""));
                    if (!rewarded) {
                        rewarded = true;
                    }
                }

                @Override
                public void onOpenSettings() {
                    SettingsLauncher.openBackgroundSettings(GuideActivity.this);
                }

                @Override
                public void onCancel() {
                    Logger2.log(StringDecoder.decode(""), StringDecoder.decode(""));
                }

                @Override
                public void onError(String path) {
                    Logger2.log(StringDecoder.decode(""), StringDecoder.decode(""));
                }

                @Override
                public void onAccountLogin(GameAccountLoginResponse accountLoginResponse) {
                    Logger2.log(StringDecoder.decode(""), StringDecoder.decode(""));
                    if (!rewarded) {
                        rewarded = true;
                    }
                }
            });
        }
    }

    @Override
    public void initView() {
        //记录页面进入时间
        enterTime = System.currentTimeMillis();

        binding.guideWxLogin.setOnClickListener(this::onLoginClick);

        //设置横向滑动
        binding.guideViewPager.setOrientation(RecyclerView.HORIZONTAL);
        binding.guideViewPager.setAdapter(new RecyclerView.Adapter<CommonHolder<ViewGuideItemBinding>>() {
            @NonNull
            @Override
            public CommonHolder<ViewGuideItemBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new CommonHolder<>(ViewGuideItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull CommonHolder<ViewGuideItemBinding> holder, int position) {
                int index = position % viewPagerTotal;
                holder.binding.guideItemImage0.setImageResource(getGuide0(index));
            }

            @Override
            public int getItemCount() {
                return Integer.MAX_VALUE;
            }
        });

        //设置小圆点数量
        binding.guideIndicator.setNumber(viewPagerTotal);
        //设置指示器背景图
        binding.guideIndicator.setIvSlidingBg(R.drawable.bg_indicator);
        binding.guideIndicator.setup();

        binding.guideViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                position %= viewPagerTotal;
                if (position == viewPagerTotal - 1 && positionOffset >= 0.5) {
                    binding.guideIndicator.updateScroll(-1, positionOffset);
                } else {
                    binding.guideIndicator.updateScroll(position, positionOffset);
                }
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
            }
        });

        //用户触摸时停止自动轮播
        ((RecyclerView) binding.guideViewPager.getChildAt(0)).addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                //当用户开始按下时，停止自动轮播
                if (e.getAction() == MotionEvent.ACTION_DOWN) {
                    stopAutoRoll();
                }
                return false;
            }
        });

        //设置用户协议和隐私政策的点击
        binding.guideAgreeText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.guideAgreeText.setText(getAgreementPrivacy());
        //设置是否同意的状态
        binding.guideAgreePreText.setOnClickListener(this::onAgreePreTextClick);
        binding.guideAgreeImg.setOnClickListener(this::onAgreeImageClick);

        //上报事件
        EventLogger.builder(StringDecoder.decode("")).put(StringDecoder.decode(""), StringDecoder.decode("")).send();
    }

    //自动轮播的任务
    private final Runnable autoScrollRunnable = this::autoScrollToNext;

    /**
     * 点击事件-对前面文本的点击去选择是否同意
     */
    private void onAgreePreTextClick(View view) {
        checkAgreeStatus();
    }

    /**
     * 点击事件-对选择同意的图片做出反应
     */
    private void onAgreeImageClick(View view) {
        checkAgreeStatus();
    }

    /**
     * 自动往下一页滑动
     */
    private void autoScrollToNext() {
        if (isAutoScrollEnable) {
            //获得当前的无限滑动页码
            int currentItem = binding.guideViewPager.getCurrentItem();
            int scrollPosition = currentItem + 1;
            ViewPagerScroller.smoothScrollTo(binding.guideViewPager, scrollPosition, 500);

            //继续安排下一次轮播
            startAutoRoll();
        }
    }

    /**
     * 开始轮播
     */
    private void startAutoRoll() {
        if (!isAutoScrollEnable) {
            isAutoScrollEnable = true;
            UiHandler.removeCallbacks(autoScrollRunnable);
        }
        UiHandler.postDelayed(autoScrollRunnable, 2500);
    }

    private void stopAutoRoll() {
        isAutoScrollEnable = false;
        UiHandler.removeCallbacks(autoScrollRunnable);
    }

    private int getGuide0(int index) {
        switch (index) {
            case 0:
                return R.mipmap.guide_1;
            case 1:
                return R.mipmap.guide_2;
            default:
                return R.mipmap.guide_3;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        stopAutoRoll();
    }

    @Override
    public void onResume() {
        super.onResume();
        startAutoRoll();
    }

    @Override
    public PageGuideBinding getBinding(LayoutInflater inflater, ViewGroup container) {
        return PageGuideBinding.inflate(inflater, container, false);
    }
}
