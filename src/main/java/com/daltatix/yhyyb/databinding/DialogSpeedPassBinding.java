/*
 * Binds the dialog_speed_pass layout, whose FrameLayout root holds a LottieAnimationView
 * background, a plain View named vEnter and a close image. Either inflate overload creates the
 * tree and delegates to bind. bind finds the three children in order and constructs the binding
 * only when all of them exist, otherwise it throws NullPointerException naming the first one
 * missing.
 */
package com.daltatix.yhyyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.daltatix.yhyyb.R;
import unnamed.StringDecoder;

public final class DialogSpeedPassBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView ivBg;

  @NonNull
  public final View vEnter;

  @NonNull
  public final ImageView ivClose;

  private DialogSpeedPassBinding(@NonNull FrameLayout rootView, @NonNull LottieAnimationView ivBg, @NonNull View vEnter, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.vEnter = vEnter;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSpeedPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpeedPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately with addView, so bind always receives the layout's own root; a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_speed_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpeedPassBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // Checks ivBg, then vEnter, then ivClose, and stops at the first gap with its id left in id.
    // For example, a missing vEnter yields an error naming id/vEnter even if ivClose is also
    // missing.
    missingId: {
      id = R.id.ivBg;
      LottieAnimationView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.vEnter;
      View vEnter = rootView.findViewById(id);
      if (vEnter == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout for this cast to succeed.
      return new DialogSpeedPassBinding((FrameLayout) rootView, ivBg, vEnter, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
