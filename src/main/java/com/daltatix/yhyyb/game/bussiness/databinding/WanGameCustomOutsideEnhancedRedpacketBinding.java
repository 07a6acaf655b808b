package com.daltatix.yhyyb.game.bussiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.daltatix.yhyyb.game.bussiness.R;
import com.daltatix.yhyyb.game.bussiness.widget.enhanced.redpacket.EnhancedRedPacketAdFreeTimeTips;
import com.daltatix.yhyyb.game.bussiness.widget.enhanced.redpacket.EnhancedRedPacketPiggyBankView;
import com.daltatix.yhyyb.game.bussiness.widget.enhanced.redpacket.EnhancedRedPacketSidebarEnter;

import unnamed.StringDecoder;

public final class WanGameCustomOutsideEnhancedRedpacketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EnhancedRedPacketAdFreeTimeTips adFreeTimeTips;

  @NonNull
  public final FrameLayout flDragViewFrame;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final EnhancedRedPacketPiggyBankView piggyView;

  @NonNull
  public final EnhancedRedPacketSidebarEnter sidebarEnter;

  private WanGameCustomOutsideEnhancedRedpacketBinding(@NonNull ConstraintLayout rootView,
      @NonNull EnhancedRedPacketAdFreeTimeTips adFreeTimeTips,
      @NonNull FrameLayout flDragViewFrame, @NonNull ImageView ivMore,
      @NonNull EnhancedRedPacketPiggyBankView piggyView,
      @NonNull EnhancedRedPacketSidebarEnter sidebarEnter) {
    this.rootView = rootView;
    this.adFreeTimeTips = adFreeTimeTips;
    this.flDragViewFrame = flDragViewFrame;
    this.ivMore = ivMore;
    this.piggyView = piggyView;
    this.sidebarEnter = sidebarEnter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WanGameCustomOutsideEnhancedRedpacketBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WanGameCustomOutsideEnhancedRedpacketBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wan_game_custom_outside_enhanced_redpacket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WanGameCustomOutsideEnhancedRedpacketBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.adFreeTimeTips;
      EnhancedRedPacketAdFreeTimeTips adFreeTimeTips = rootView.findViewById(id);
      if (adFreeTimeTips == null) {
        break missingId;
      }

      id = R.id.flDragViewFrame;
      FrameLayout flDragViewFrame = rootView.findViewById(id);
      if (flDragViewFrame == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.piggyView;
      EnhancedRedPacketPiggyBankView piggyView = rootView.findViewById(id);
      if (piggyView == null) {
        break missingId;
      }

      id = R.id.sidebarEnter;
      EnhancedRedPacketSidebarEnter sidebarEnter = rootView.findViewById(id);
      if (sidebarEnter == null) {
        break missingId;
      }

      return new WanGameCustomOutsideEnhancedRedpacketBinding((ConstraintLayout) rootView,
          adFreeTimeTips, flDragViewFrame, ivMore, piggyView, sidebarEnter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
