/*
 * Binds one item of the daily cash list layout: a FrameLayout root with a background image and
 * four text views for day, amount description, reward amount and status. inflate delegates to
 * bind, which resolves the five views in order. bind returns a binding holding final references,
 * or throws naming the first missing id. Since items are typically inflated many times, each call
 * builds a separate binding for its own root.
 */
package com.daltatix.yhyyb.game.bussiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.daltatix.yhyyb.game.bussiness.R;
import unnamed.StringDecoder;

public final class WanGameBusinessItemDailyCashRespNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvDayDesc;

  @NonNull
  public final TextView tvAmountDesc;

  @NonNull
  public final TextView tvSignRewardAmount;

  @NonNull
  public final TextView tvStatus;

  private WanGameBusinessItemDailyCashRespNewBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBg, @NonNull TextView tvDayDesc, @NonNull TextView tvAmountDesc, @NonNull TextView tvSignRewardAmount, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.tvDayDesc = tvDayDesc;
    this.tvAmountDesc = tvAmountDesc;
    this.tvSignRewardAmount = tvSignRewardAmount;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WanGameBusinessItemDailyCashRespNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WanGameBusinessItemDailyCashRespNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a given parent only shapes layout params. The explicit add below
    // attaches once and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.wan_game_business_item_daily_cash_resp_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WanGameBusinessItemDailyCashRespNewBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // ivBg is resolved first. A root lacking both ivBg and tvStatus reports ivBg only.
      id = R.id.ivBg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      // Each lookup searches only under the root passed in. Binding two item roots therefore gives
      // each its own text views even though the ids repeat.
      id = R.id.tvDayDesc;
      TextView tvDayDesc = rootView.findViewById(id);
      if (tvDayDesc == null) {
        break missingId;
      }

      id = R.id.tvAmountDesc;
      TextView tvAmountDesc = rootView.findViewById(id);
      if (tvAmountDesc == null) {
        break missingId;
      }

      // tvSignRewardAmount is found by the same rule: null breaks out, and a view of another type
      // throws on assignment.
      id = R.id.tvSignRewardAmount;
      TextView tvSignRewardAmount = rootView.findViewById(id);
      if (tvSignRewardAmount == null) {
        break missingId;
      }

      // tvStatus is the last check. Passing it means all five views resolved under this root.
      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast needs the item layout's top element to be a FrameLayout, or ClassCastException is
      // thrown after all lookups succeeded.
      return new WanGameBusinessItemDailyCashRespNewBinding((FrameLayout) rootView, ivBg, tvDayDesc, tvAmountDesc, tvSignRewardAmount, tvStatus);
    }
    // id still holds the failed lookup's id. For example, a missing tvAmountDesc puts that
    // resource name at the end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
