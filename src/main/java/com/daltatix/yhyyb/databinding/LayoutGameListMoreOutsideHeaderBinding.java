/*
 * Holds the header layout's LinearLayout root together with its tvMoney and tvWithdraw TextViews.
 * The one-argument inflate delegates with no parent and no attaching; the three-argument form
 * inflates, optionally adds the result to parent, then calls bind. bind resolves tvMoney and then
 * tvWithdraw, and the binding is built only when both exist; otherwise it throws with the name of
 * the first id that failed.
 */
package com.daltatix.yhyyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.daltatix.yhyyb.R;
import unnamed.StringDecoder;

public final class LayoutGameListMoreOutsideHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvWithdraw;

  private LayoutGameListMoreOutsideHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMoney, @NonNull TextView tvWithdraw) {
    this.rootView = rootView;
    this.tvMoney = tvMoney;
    this.tvWithdraw = tvWithdraw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGameListMoreOutsideHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameListMoreOutsideHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater; parent only shapes layout params, and the
    // addView below does the attaching, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_game_list_more_outside_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameListMoreOutsideHeaderBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tvMoney;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      // Reached only after tvMoney was found; if tvWithdraw is missing, the message names
      // tvWithdraw.
      id = R.id.tvWithdraw;
      TextView tvWithdraw = rootView.findViewById(id);
      if (tvWithdraw == null) {
        break missingId;
      }

      // Throws ClassCastException when the given root is not a LinearLayout, as when bind is
      // called on a view from another layout.
      return new LayoutGameListMoreOutsideHeaderBinding((LinearLayout) rootView, tvMoney, tvWithdraw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
