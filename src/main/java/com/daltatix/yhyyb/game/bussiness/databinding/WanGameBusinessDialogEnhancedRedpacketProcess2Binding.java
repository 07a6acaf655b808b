/*
 * Ties the second step of the enhanced red-packet dialog's layout to typed fields: an animation,
 * two EnhancedRedPacketRewardItem views, a tips image and a FrameLayout button area under a
 * LinearLayout root. inflate builds the tree detached, attaches it only on request, and hands the
 * root to bind. bind resolves the five children in order, returning a full binding or throwing
 * NullPointerException naming the first missing id.
 */
package com.daltatix.yhyyb.game.bussiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.daltatix.yhyyb.game.bussiness.R;
import com.daltatix.yhyyb.game.bussiness.widget.enhanced.redpacket.EnhancedRedPacketRewardItem;
import unnamed.StringDecoder;

public final class WanGameBusinessDialogEnhancedRedpacketProcess2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView laAnimationView;

  /**
   * Shares its type with cashReceiveItem; only the id tells the two apart, so swapping the ids in
   * the layout swaps what each field points to.
   */
  @NonNull
  public final EnhancedRedPacketRewardItem redBagReceiveItem;

  @NonNull
  public final EnhancedRedPacketRewardItem cashReceiveItem;

  @NonNull
  public final ImageView ivRequestTips;

  @NonNull
  public final FrameLayout flRequestBtn;

  private WanGameBusinessDialogEnhancedRedpacketProcess2Binding(@NonNull LinearLayout rootView, @NonNull LottieAnimationView laAnimationView, @NonNull EnhancedRedPacketRewardItem redBagReceiveItem, @NonNull EnhancedRedPacketRewardItem cashReceiveItem, @NonNull ImageView ivRequestTips, @NonNull FrameLayout flRequestBtn) {
    this.rootView = rootView;
    this.laAnimationView = laAnimationView;
    this.redBagReceiveItem = redBagReceiveItem;
    this.cashReceiveItem = cashReceiveItem;
    this.ivRequestTips = ivRequestTips;
    this.flRequestBtn = flRequestBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WanGameBusinessDialogEnhancedRedpacketProcess2Binding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; callers add it to a container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WanGameBusinessDialogEnhancedRedpacketProcess2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is applied below so the returned View stays the layout's root, not the
    // parent.
    View root = inflater.inflate(R.layout.wan_game_business_dialog_enhanced_redpacket_process_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WanGameBusinessDialogEnhancedRedpacketProcess2Binding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // The order is laAnimationView, redBagReceiveItem, cashReceiveItem, ivRequestTips,
    // flRequestBtn. The first absent one is reported and the later ones are never looked up.
    missingId: {
      id = R.id.laAnimationView;
      LottieAnimationView laAnimationView = rootView.findViewById(id);
      if (laAnimationView == null) {
        break missingId;
      }

      id = R.id.redBagReceiveItem;
      // findViewById infers the type from this assignment, so a view of another class under this
      // id throws ClassCastException rather than reaching the null check.
      EnhancedRedPacketRewardItem redBagReceiveItem = rootView.findViewById(id);
      if (redBagReceiveItem == null) {
        break missingId;
      }

      id = R.id.cashReceiveItem;
      EnhancedRedPacketRewardItem cashReceiveItem = rootView.findViewById(id);
      if (cashReceiveItem == null) {
        break missingId;
      }

      id = R.id.ivRequestTips;
      ImageView ivRequestTips = rootView.findViewById(id);
      if (ivRequestTips == null) {
        break missingId;
      }

      id = R.id.flRequestBtn;
      FrameLayout flRequestBtn = rootView.findViewById(id);
      if (flRequestBtn == null) {
        break missingId;
      }

      // Every lookup passed, so all @NonNull fields hold real views; the LinearLayout cast still
      // throws if the root type differs.
      return new WanGameBusinessDialogEnhancedRedpacketProcess2Binding((LinearLayout) rootView, laAnimationView, redBagReceiveItem, cashReceiveItem, ivRequestTips, flRequestBtn);
    }
    // id holds the one lookup that failed, and getResourceName renders it as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
