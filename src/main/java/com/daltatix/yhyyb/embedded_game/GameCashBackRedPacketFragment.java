package com.daltatix.yhyyb.embedded_game;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.daltatix.yhyyb.utils.WanUtil;
import com.talratra.guang.support.cpl.web.WebDialogFragment;

import unnamed.GameCallbackManager;
import unnamed.StringDecoder;
import unnamed.UrlConstants;

public class GameCashBackRedPacketFragment extends WebDialogFragment {

    public static void showFragment(Context context, boolean isCallback, String nativeData) {
        if (!(context instanceof FragmentActivity)) {
            return;
        }
        FragmentManager manager = ((FragmentActivity) context).getSupportFragmentManager();
        String backRedPacket = WanUtil.buildUrl(UrlConstants.CASH_BACK_RED_PACKET_URL, WanUtil.getUrlParams(context));
        GameCashBackRedPacketFragment fragment = new GameCashBackRedPacketFragment();
        Bundle args = new Bundle();
        args.putString(StringDecoder.decode(""), backRedPacket);
        args.putInt(StringDecoder.decode(""), 0);
        args.putInt(StringDecoder.decode(""), 0);
        args.putBoolean(StringDecoder.decode(""), false);
        args.putBoolean(StringDecoder.decode(""), isCallback);
        args.putString(StringDecoder.decode(""), nativeData);
        fragment.setArguments(args);
        fragment.show(manager, GameCashBackRedPacketFragment.class.getSimpleName());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }
        boolean isCallback = arguments.getBoolean(StringDecoder.decode(""), false);
        if (isCallback) {
            String nativeData = arguments.getString(StringDecoder.decode
                    ("XllYQGxVVw=="), "");
            GameCallbackManager.getInstance().notifyCallback(nativeData);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setGravity(Gravity.CENTER);
        }
    }
}
