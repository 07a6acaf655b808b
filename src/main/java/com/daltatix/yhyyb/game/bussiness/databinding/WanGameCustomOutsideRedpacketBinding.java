package com.daltatix.yhyyb.game.bussiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.daltatix.yhyyb.game.bussiness.R;
import com.daltatix.yhyyb.game.bussiness.widget.GameAdFreeTimeTips;
import com.daltatix.yhyyb.game.bussiness.widget.RedPacketProcessFloatEnter;
import com.daltatix.yhyyb.game.bussiness.widget.props.GamePropsPackageLayout;

import unnamed.StringDecoder;

public final class WanGameCustomOutsideRedpacketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GameAdFreeTimeTips adFreeTimeTips;

  @NonNull
  public final GamePropsPackageLayout gamePropsPackage;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RedPacketProcessFloatEnter vRedPacketFloat;

  private WanGameCustomOutsideRedpacketBinding(@NonNull ConstraintLayout rootView,
      @NonNull GameAdFreeTimeTips adFreeTimeTips,
      @NonNull GamePropsPackageLayout gamePropsPackage, @NonNull ImageView ivMore,
      @NonNull RedPacketProcessFloatEnter vRedPacketFloat) {
    this.rootView = rootView;
    this.adFreeTimeTips = adFreeTimeTips;
    this.gamePropsPackage = gamePropsPackage;
    this.ivMore = ivMore;
    this.vRedPacketFloat = vRedPacketFloat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WanGameCustomOutsideRedpacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WanGameCustomOutsideRedpacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wan_game_custom_outside_redpacket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WanGameCustomOutsideRedpacketBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.adFreeTimeTips;
      GameAdFreeTimeTips adFreeTimeTips = rootView.findViewById(id);
      if (adFreeTimeTips == null) {
        break missingId;
      }

      id = R.id.gamePropsPackage;
      GamePropsPackageLayout gamePropsPackage = rootView.findViewById(id);
      if (gamePropsPackage == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.vRedPacketFloat;
      RedPacketProcessFloatEnter vRedPacketFloat = rootView.findViewById(id);
      if (vRedPacketFloat == null) {
        break missingId;
      }

      return new WanGameCustomOutsideRedpacketBinding((ConstraintLayout) rootView, adFreeTimeTips,
          gamePropsPackage, ivMore, vRedPacketFloat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
