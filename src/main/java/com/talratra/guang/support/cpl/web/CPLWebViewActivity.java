package com.talratra.guang.support.cpl.web;

import android.app.Activity;
import android.content.Intent;

import com.daltatix.yhyyb.web.WzWebViewActivity;

import unnamed.StringDecoder;

/**
 * The CPL SDK's web page: the app's web activity (page, back key, app downloads) opened on an address.
 */
public class CPLWebViewActivity extends WzWebViewActivity {

    /** Opens the page class given (this one or a subclass) on url; from and title only name it. */
    public static void start(Activity activity, String from, String title, String url, Class<? extends CPLWebViewActivity> page) {
        // the extra WzWebViewActivity reads its address from
        activity.startActivity(new Intent(activity, page).putExtra(StringDecoder.decode(""), url));
    }
}
