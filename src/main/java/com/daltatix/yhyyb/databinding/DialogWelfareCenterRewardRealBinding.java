/*
 * Binds the dialog_welfare_center_reward_real layout: a LinearLayout root with close and
 * background images, a money text and a confirm image with its text. Both inflate overloads end in
 * bind, which resolves the five children in order. A binding is returned only when all five were
 * found, so every public field is non-null. Unlike DialogWelfareCenterRewardBinding, it has no
 * banner container field.
 */
package com.daltatix.yhyyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.daltatix.yhyyb.R;
import unnamed.StringDecoder;

public final class DialogWelfareCenterRewardRealBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final TextView tvConfirm;

  private DialogWelfareCenterRewardRealBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull ImageView ivBg, @NonNull TextView tvMoney, @NonNull ImageView ivConfirm, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivBg = ivBg;
    this.tvMoney = tvMoney;
    this.ivConfirm = ivConfirm;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWelfareCenterRewardRealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWelfareCenterRewardRealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent fails at addView. With a parent, the root is added
    // after inflation, and bind still receives the inflated root.
    View root = inflater.inflate(R.layout.dialog_welfare_center_reward_real, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWelfareCenterRewardRealBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // Lookups stop at the first absent id and leave it in id. For example, a missing ivBg stops
    // the search after ivClose, and the error names id/ivBg.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.ivConfirm;
      ImageView ivConfirm = rootView.findViewById(id);
      if (ivConfirm == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new DialogWelfareCenterRewardRealBinding((LinearLayout) rootView, ivClose, ivBg, tvMoney, ivConfirm, tvConfirm);
    }
    // Turns the id into its package:type/entry name, so the NullPointerException message
    // identifies the missing child after the prefix from StringDecoder.decode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
