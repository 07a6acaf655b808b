/*
 * Inflates the speed pass dialog layout whose root LinearLayout holds a title image and an exit
 * text view. inflate delegates to bind, which looks up both views and wraps them with the root. If
 * either is absent, bind throws naming the first missing id.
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

public final class WanGameBusinessDialogSpeedPass3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView tvExit;

  private WanGameBusinessDialogSpeedPass3Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivTitle, @NonNull TextView tvExit) {
    this.rootView = rootView;
    this.ivTitle = ivTitle;
    this.tvExit = tvExit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WanGameBusinessDialogSpeedPass3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WanGameBusinessDialogSpeedPass3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards gives parent-based layout params
    // either way. The add runs only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.wan_game_business_dialog_speed_pass_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WanGameBusinessDialogSpeedPass3Binding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // The title is an ImageView here, so a text view reusing this id would throw
      // ClassCastException on assignment.
      id = R.id.ivTitle;
      ImageView ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      // Reached only when ivTitle was found. If both views are missing, the message names ivTitle.
      id = R.id.tvExit;
      TextView tvExit = rootView.findViewById(id);
      if (tvExit == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new WanGameBusinessDialogSpeedPass3Binding((LinearLayout) rootView, ivTitle, tvExit);
    }
    // The resource name of the failed id is appended to the decoded prefix to form the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
