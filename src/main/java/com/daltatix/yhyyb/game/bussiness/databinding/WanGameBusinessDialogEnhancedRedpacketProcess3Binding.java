/*
 * Ties the third step of the enhanced red-packet dialog's layout to typed fields: an animation,
 * one EnhancedRedPacketRewardItem, two images, a button text and a give-up text under a
 * LinearLayout root. inflate creates the views detached, attaches them only when asked, and passes
 * the root to bind. bind looks up the six children in a fixed order and returns the binding, or
 * throws NullPointerException whose message ends with the first missing id's resource name.
 */
package com.daltatix.yhyyb.game.bussiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.daltatix.yhyyb.game.bussiness.R;
import com.daltatix.yhyyb.game.bussiness.widget.enhanced.redpacket.EnhancedRedPacketRewardItem;
import unnamed.StringDecoder;

public final class WanGameBusinessDialogEnhancedRedpacketProcess3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView lottieAnimView;

  @NonNull
  public final EnhancedRedPacketRewardItem cashReceiveItem;

  @NonNull
  public final ImageView ivRequestAd;

  /**
   * ivRequestBtn and tvRequestBtn are separate views with separate ids; both must exist for bind
   * to succeed.
   */
  @NonNull
  public final ImageView ivRequestBtn;

  @NonNull
  public final TextView tvRequestBtn;

  @NonNull
  public final TextView tvGiveUp;

  private WanGameBusinessDialogEnhancedRedpacketProcess3Binding(@NonNull LinearLayout rootView, @NonNull LottieAnimationView lottieAnimView, @NonNull EnhancedRedPacketRewardItem cashReceiveItem, @NonNull ImageView ivRequestAd, @NonNull ImageView ivRequestBtn, @NonNull TextView tvRequestBtn, @NonNull TextView tvGiveUp) {
    this.rootView = rootView;
    this.lottieAnimView = lottieAnimView;
    this.cashReceiveItem = cashReceiveItem;
    this.ivRequestAd = ivRequestAd;
    this.ivRequestBtn = ivRequestBtn;
    this.tvRequestBtn = tvRequestBtn;
    this.tvGiveUp = tvGiveUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WanGameBusinessDialogEnhancedRedpacketProcess3Binding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null here, so the root's layout_ attributes yield no LayoutParams until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WanGameBusinessDialogEnhancedRedpacketProcess3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned View as the layout root that bind casts.
    View root = inflater.inflate(R.layout.wan_game_business_dialog_enhanced_redpacket_process_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WanGameBusinessDialogEnhancedRedpacketProcess3Binding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // The order is lottieAnimView, cashReceiveItem, ivRequestAd, ivRequestBtn, tvRequestBtn,
    // tvGiveUp. For example, with only tvRequestBtn absent, five lookups run and id ends at
    // R.id.tvRequestBtn.
    missingId: {
      id = R.id.lottieAnimView;
      LottieAnimationView lottieAnimView = rootView.findViewById(id);
      if (lottieAnimView == null) {
        break missingId;
      }

      id = R.id.cashReceiveItem;
      // A view of another type under this id makes the inferred cast throw ClassCastException
      // before the null check.
      EnhancedRedPacketRewardItem cashReceiveItem = rootView.findViewById(id);
      if (cashReceiveItem == null) {
        break missingId;
      }

      id = R.id.ivRequestAd;
      ImageView ivRequestAd = rootView.findViewById(id);
      if (ivRequestAd == null) {
        break missingId;
      }

      id = R.id.ivRequestBtn;
      ImageView ivRequestBtn = rootView.findViewById(id);
      if (ivRequestBtn == null) {
        break missingId;
      }

      id = R.id.tvRequestBtn;
      TextView tvRequestBtn = rootView.findViewById(id);
      if (tvRequestBtn == null) {
        break missingId;
      }

      id = R.id.tvGiveUp;
      TextView tvGiveUp = rootView.findViewById(id);
      if (tvGiveUp == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new WanGameBusinessDialogEnhancedRedpacketProcess3Binding((LinearLayout) rootView, lottieAnimView, cashReceiveItem, ivRequestAd, ivRequestBtn, tvRequestBtn, tvGiveUp);
    }
    // Only the break reaches this line, so id always names a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
