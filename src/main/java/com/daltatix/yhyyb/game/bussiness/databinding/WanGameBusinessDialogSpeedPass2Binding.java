/*
 * Inflates the speed pass result dialog layout, a FrameLayout with a background image, an
 * animation view and a result panel of text rows. inflate hands the new root to bind. bind
 * resolves nine members in declaration order, breaking out and throwing with the first missing
 * id's resource name. It returns a binding only when all nine are present. Nothing here changes
 * the views; callers fill the texts and drive the animation through the public fields.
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
import com.airbnb.lottie.LottieAnimationView;
import com.daltatix.yhyyb.game.bussiness.R;
import unnamed.StringDecoder;

public final class WanGameBusinessDialogSpeedPass2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBg;

  /**
   * Holds a reference to the animation view only; nothing in this class configures it or starts
   * playback.
   */
  @NonNull
  public final LottieAnimationView lottieAnimView;

  @NonNull
  public final LinearLayout clResult;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextView tvBest;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvExit;

  private WanGameBusinessDialogSpeedPass2Binding(@NonNull FrameLayout rootView, @NonNull ImageView ivBg, @NonNull LottieAnimationView lottieAnimView, @NonNull LinearLayout clResult, @NonNull TextView tvTitle, @NonNull TextView tvTime, @NonNull LinearLayout ll1, @NonNull TextView tvBest, @NonNull TextView tvRank, @NonNull TextView tvExit) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.lottieAnimView = lottieAnimView;
    this.clResult = clResult;
    this.tvTitle = tvTitle;
    this.tvTime = tvTime;
    this.ll1 = ll1;
    this.tvBest = tvBest;
    this.tvRank = tvRank;
    this.tvExit = tvExit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WanGameBusinessDialogSpeedPass2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WanGameBusinessDialogSpeedPass2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes the layout params. With attachToParent true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.wan_game_business_dialog_speed_pass_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WanGameBusinessDialogSpeedPass2Binding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.lottieAnimView;
      // The element with this id must be a LottieAnimationView. A different view type fails the
      // assignment with ClassCastException instead of taking the missingId path.
      LottieAnimationView lottieAnimView = rootView.findViewById(id);
      if (lottieAnimView == null) {
        break missingId;
      }

      id = R.id.clResult;
      // clResult is declared and cast as a LinearLayout, so the layout element with this id must
      // be one.
      LinearLayout clResult = rootView.findViewById(id);
      if (clResult == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // ll1 is resolved under the same rule as the other members: null breaks out, and a wrong
      // type throws on assignment.
      id = R.id.ll1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.tvBest;
      TextView tvBest = rootView.findViewById(id);
      if (tvBest == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }

      // tvExit is checked last. A layout missing both tvBest and tvExit reports only tvBest.
      id = R.id.tvExit;
      TextView tvExit = rootView.findViewById(id);
      if (tvExit == null) {
        break missingId;
      }

      // The root cast requires the dialog layout's top element to be a FrameLayout.
      return new WanGameBusinessDialogSpeedPass2Binding((FrameLayout) rootView, ivBg, lottieAnimView, clResult, tvTitle, tvTime, ll1, tvBest, tvRank, tvExit);
    }
    // id keeps the value set right before the failed lookup. That value becomes the resource name
    // appended to the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
