package com.daltatix.yhyyb;

import android.app.Activity;
import android.os.Bundle;

import com.talratra.guang.support.cpl.web.CPLWebViewActivity;

import unnamed.StringDecoder;

public class MainActivity extends CPLWebViewActivity {
    public static void launch(Activity activity) {
        CPLWebViewActivity.start(activity, "", StringDecoder.decode(""), StringDecoder.decode(""), MainActivity.class);
    }

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
