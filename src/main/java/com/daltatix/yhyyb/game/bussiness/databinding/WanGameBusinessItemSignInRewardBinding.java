/*
 * Holds the LinearLayout root of the sign-in reward item layout, with a day text, an amount text,
 * a status text and two status images. Both inflate overloads create the view and pass it to bind.
 * bind looks up the five children by id in a fixed order and creates the holder only when all are
 * present, so no field is null. The first missing child stops the lookups and raises a
 * NullPointerException carrying that id's resource name.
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
import com.daltatix.yhyyb.game.bussiness.R;
import unnamed.StringDecoder;

public final class WanGameBusinessItemSignInRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDayDesc;

  @NonNull
  public final ImageView ivStatus2;

  @NonNull
  public final ImageView ivStatus3;

  @NonNull
  public final TextView tvAmountDesc;

  @NonNull
  public final TextView tvStatus1;

  /**
   * Private; the only caller is bind, after all five lookups have succeeded.
   */
  private WanGameBusinessItemSignInRewardBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDayDesc, @NonNull ImageView ivStatus2, @NonNull ImageView ivStatus3, @NonNull TextView tvAmountDesc, @NonNull TextView tvStatus1) {
    this.rootView = rootView;
    this.tvDayDesc = tvDayDesc;
    this.ivStatus2 = ivStatus2;
    this.ivStatus3 = ivStatus3;
    this.tvAmountDesc = tvAmountDesc;
    this.tvStatus1 = tvStatus1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WanGameBusinessItemSignInRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WanGameBusinessItemSignInRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still takes layout params from the parent, and the view
    // is attached afterwards by addView. attachToParent set to true with a null parent therefore
    // fails at addView.
    View root = inflater.inflate(R.layout.wan_game_business_item_sign_in_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WanGameBusinessItemSignInRewardBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // Lookups run in the order the fields are passed to the constructor. For example, if tvDayDesc
    // and ivStatus2 are found but ivStatus3 is missing, the break leaves id equal to
    // R.id.ivStatus3, and the two views already found are discarded.
    missingId: {
      id = R.id.tvDayDesc;
      TextView tvDayDesc = rootView.findViewById(id);
      if (tvDayDesc == null) {
        break missingId;
      }

      id = R.id.ivStatus2;
      ImageView ivStatus2 = rootView.findViewById(id);
      if (ivStatus2 == null) {
        break missingId;
      }

      id = R.id.ivStatus3;
      // Each image lookup is cast to ImageView on assignment, so a view of another type under that
      // id throws ClassCastException.
      ImageView ivStatus3 = rootView.findViewById(id);
      if (ivStatus3 == null) {
        break missingId;
      }

      id = R.id.tvAmountDesc;
      TextView tvAmountDesc = rootView.findViewById(id);
      if (tvAmountDesc == null) {
        break missingId;
      }

      id = R.id.tvStatus1;
      TextView tvStatus1 = rootView.findViewById(id);
      if (tvStatus1 == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new WanGameBusinessItemSignInRewardBinding((LinearLayout) rootView, tvDayDesc, ivStatus2, ivStatus3, tvAmountDesc, tvStatus1);
    }
    // Produces the resource name of whichever id failed, for use in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
