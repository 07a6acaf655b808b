/*
 * Binds the dialog_outside_jump_speed_pass layout, rooted at a FrameLayout, to a
 * LottieAnimationView and a close ImageView. inflate inflates the layout and passes the root to
 * bind. bind finds lottieAnimView and then ivClose, and returns a binding only when both are
 * present. Otherwise it throws a NullPointerException naming the first id not found.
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

public final class DialogOutsideJumpSpeedPassBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A Lottie library view that plays Lottie animations. Nothing is set or started here, so
   * choosing and playing the animation is up to callers.
   */
  @NonNull
  public final LottieAnimationView lottieAnimView;

  @NonNull
  public final ImageView ivClose;

  private DialogOutsideJumpSpeedPassBinding(@NonNull FrameLayout rootView, @NonNull LottieAnimationView lottieAnimView, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.lottieAnimView = lottieAnimView;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOutsideJumpSpeedPassBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOutsideJumpSpeedPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching yields layout params suited to it. addView then
    // attaches the root, so parent must exist when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_outside_jump_speed_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOutsideJumpSpeedPassBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.lottieAnimView;
      // If the layout declares a different class for this id, the assignment's cast to
      // LottieAnimationView throws ClassCastException.
      LottieAnimationView lottieAnimView = rootView.findViewById(id);
      if (lottieAnimView == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a FrameLayout.
      return new DialogOutsideJumpSpeedPassBinding((FrameLayout) rootView, lottieAnimView, ivClose);
    }
    // The exception message ends with the resource name of whichever of the two lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
