/*
 * Binds the every-day cash item layout by inflating its children directly into a caller's parent,
 * which then serves as the root. Because of this, inflate has no detached form and needs a
 * non-null parent. bind then finds the image and two texts beneath that parent. A holder is
 * created only when all three are present, so the fields are non-null. A missing child ends in a
 * NullPointerException with its resource name.
 */
package com.daltatix.yhyyb.game.bussiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.daltatix.yhyyb.game.bussiness.R;
import unnamed.StringDecoder;

public final class WanGameBusinessItemGetCashEveryDayBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivRedBag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubTitle;

  private WanGameBusinessItemGetCashEveryDayBinding(@NonNull View rootView, @NonNull ImageView ivRedBag, @NonNull TextView tvTitle, @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.ivRedBag = ivRedBag;
    this.tvTitle = tvTitle;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WanGameBusinessItemGetCashEveryDayBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The check runs before inflating, so with a null parent no view is touched.
    if (parent == null) {
      throw new NullPointerException(StringDecoder.decode(""));
    }
    // With a non-null root and no flag, inflate attaches the layout's children to parent.
    inflater.inflate(R.layout.wan_game_business_item_get_cash_every_day, parent);
    // bind searches the whole parent. If the parent already held a view with one of these ids,
    // findViewById may return that earlier view.
    return bind(parent);
  }

  @NonNull
  public static WanGameBusinessItemGetCashEveryDayBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ivRedBag;
      ImageView ivRedBag = rootView.findViewById(id);
      if (ivRedBag == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // No cast is needed, because the root is kept as a plain View.
      return new WanGameBusinessItemGetCashEveryDayBinding(rootView, ivRedBag, tvTitle, tvSubTitle);
    }
    // Turns the id of the failed lookup into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
