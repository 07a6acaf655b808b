package com.daltatix.yhyyb.game.bussiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import com.daltatix.yhyyb.game.bussiness.R;
import unnamed.StringDecoder;

public final class WanGameBusinessLayoutLoadingMotionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final FrameLayout flSplash4Ad;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final ImageView ivGameIcon;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView appropriateAgeTips;

  private WanGameBusinessLayoutLoadingMotionBinding(@NonNull View rootView, @NonNull MotionLayout motionLayout, @NonNull FrameLayout flSplash4Ad, @NonNull LinearLayout llLoading, @NonNull ImageView ivGameIcon, @NonNull TextView tvGameName, @NonNull ProgressBar progressBar, @NonNull TextView tvLoading, @NonNull TextView appropriateAgeTips) {
    this.rootView = rootView;
    this.motionLayout = motionLayout;
    this.flSplash4Ad = flSplash4Ad;
    this.llLoading = llLoading;
    this.ivGameIcon = ivGameIcon;
    this.tvGameName = tvGameName;
    this.progressBar = progressBar;
    this.tvLoading = tvLoading;
    this.appropriateAgeTips = appropriateAgeTips;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WanGameBusinessLayoutLoadingMotionBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException(StringDecoder.decode(""));
    }
    inflater.inflate(R.layout.wan_game_business_layout_loading_motion, parent);
    return bind(parent);
  }

  @NonNull
  public static WanGameBusinessLayoutLoadingMotionBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.motionLayout;
      MotionLayout motionLayout = rootView.findViewById(id);
      if (motionLayout == null) {
        break missingId;
      }

      id = R.id.flSplash4Ad;
      FrameLayout flSplash4Ad = rootView.findViewById(id);
      if (flSplash4Ad == null) {
        break missingId;
      }

      id = R.id.llLoading;
      LinearLayout llLoading = rootView.findViewById(id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.ivGameIcon;
      ImageView ivGameIcon = rootView.findViewById(id);
      if (ivGameIcon == null) {
        break missingId;
      }

      id = R.id.tvGameName;
      TextView tvGameName = rootView.findViewById(id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvLoading;
      TextView tvLoading = rootView.findViewById(id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.appropriateAgeTips;
      TextView appropriateAgeTips = rootView.findViewById(id);
      if (appropriateAgeTips == null) {
        break missingId;
      }

      return new WanGameBusinessLayoutLoadingMotionBinding(rootView, motionLayout, flSplash4Ad, llLoading, ivGameIcon, tvGameName, progressBar, tvLoading, appropriateAgeTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
