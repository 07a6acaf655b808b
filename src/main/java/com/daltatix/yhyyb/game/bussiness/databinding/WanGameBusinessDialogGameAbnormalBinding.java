/*
 * Inflates the game-abnormal dialog layout and collects its title and confirm text views in one
 * object, so callers can reach them without repeated lookups. Both inflate overloads go through
 * bind. bind looks up each required id under the root and stops at the first one it cannot find,
 * naming it in the exception. When every view is present, it wraps the root and its children
 * through the private constructor.
 */
package com.daltatix.yhyyb.game.bussiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.daltatix.yhyyb.game.bussiness.R;
import unnamed.StringDecoder;

public final class WanGameBusinessDialogGameAbnormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvConfirm;

  private WanGameBusinessDialogGameAbnormalBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle2, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.tvTitle2 = tvTitle2;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WanGameBusinessDialogGameAbnormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WanGameBusinessDialogGameAbnormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params for that
    // parent without adding the view. The add happens just below, so the root is attached at most
    // once. When attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.wan_game_business_dialog_game_abnormal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WanGameBusinessDialogGameAbnormalBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tvTitle2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // This lookup runs only after tvTitle2 was found, because the earlier null check breaks out
      // of the block first.
      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout. Any other root type
      // throws ClassCastException here, even though both children were found.
      return new WanGameBusinessDialogGameAbnormalBinding((LinearLayout) rootView, tvTitle2, tvConfirm);
    }
    // id still holds the value assigned just before the failed lookup. For example, if tvTitle2 is
    // found but tvConfirm is not, id is R.id.tvConfirm and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
