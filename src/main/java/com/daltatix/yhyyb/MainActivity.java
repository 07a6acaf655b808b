package com.daltatix.yhyyb;

import android.app.Activity;
import android.os.Bundle;

import com.talratra.guang.support.cpl.web.CPLWebViewActivity;

import unnamed.c75;
import unnamed.eu2;

public class MainActivity extends CPLWebViewActivity {
    public static void launch(Activity activity) {
        c75.h().n(activity, "", eu2.a(""), eu2.a(""), MainActivity.class);
    }

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
