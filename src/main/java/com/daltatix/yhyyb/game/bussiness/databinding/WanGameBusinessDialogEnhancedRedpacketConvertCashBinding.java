/*
 * Ties the cash-convert dialog's layout to typed fields: two tip texts, an image, cancel and
 * convert texts, and a FrameLayout container. inflate builds the view tree detached, adds it to
 * the parent only when attachToParent is true, and always passes the inflated root to bind. bind
 * resolves each child by id and either returns a complete binding or throws NullPointerException
 * naming the first missing id.
 */
package com.daltatix.yhyyb.game.bussiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.daltatix.yhyyb.game.bussiness.R;
import unnamed.StringDecoder;

public final class WanGameBusinessDialogEnhancedRedpacketConvertCashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConvert;

  /**
   * Typed as FrameLayout, a ViewGroup, so callers can place child views into it through this
   * field.
   */
  @NonNull
  public final FrameLayout bannerContainer;

  private WanGameBusinessDialogEnhancedRedpacketConvertCashBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTips, @NonNull TextView tvTips2, @NonNull ImageView iv2, @NonNull TextView tvCancel, @NonNull TextView tvConvert, @NonNull FrameLayout bannerContainer) {
    this.rootView = rootView;
    this.tvTips = tvTips;
    this.tvTips2 = tvTips2;
    this.iv2 = iv2;
    this.tvCancel = tvCancel;
    this.tvConvert = tvConvert;
    this.bannerContainer = bannerContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WanGameBusinessDialogEnhancedRedpacketConvertCashBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WanGameBusinessDialogEnhancedRedpacketConvertCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as this layout's root rather than the parent; the
    // optional add follows as a separate step.
    View root = inflater.inflate(R.layout.wan_game_business_dialog_enhanced_redpacket_convert_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WanGameBusinessDialogEnhancedRedpacketConvertCashBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // Lookups run top to bottom; a null at any step skips the rest and the constructor call,
    // leaving id at the failing one. For example, if tvCancel is absent, id is R.id.tvCancel when
    // control reaches the throw.
    missingId: {
      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTips2;
      TextView tvTips2 = rootView.findViewById(id);
      if (tvTips2 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConvert;
      TextView tvConvert = rootView.findViewById(id);
      if (tvConvert == null) {
        break missingId;
      }

      // If two views share an id, findViewById binds the first one found in the hierarchy.
      id = R.id.bannerContainer;
      FrameLayout bannerContainer = rootView.findViewById(id);
      if (bannerContainer == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a LinearLayout; otherwise
      // ClassCastException is thrown here.
      return new WanGameBusinessDialogEnhancedRedpacketConvertCashBinding((LinearLayout) rootView, tvTips, tvTips2, iv2, tvCancel, tvConvert, bannerContainer);
    }
    // Only the break reaches this, so id names exactly one absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
