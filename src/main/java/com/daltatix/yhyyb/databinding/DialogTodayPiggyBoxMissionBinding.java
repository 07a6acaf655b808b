package com.daltatix.yhyyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.flyjingfish.gradienttextviewlib.GradientTextView;
import com.daltatix.yhyyb.R;
import com.daltatix.yhyyb.game.bussiness.widget.SimpleHorizontalProgressBar;
import com.daltatix.yhyyb.game.bussiness.widget.StrokeTextView;
import com.daltatix.yhyyb.game.bussiness.widget.enhanced.redpacket.EnhancedRedPacketRewardItem;

import unnamed.eu2;

public final class DialogTodayPiggyBoxMissionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EnhancedRedPacketRewardItem cashRequestItem;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout clDetail;

  @NonNull
  public final ConstraintLayout clResult;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guidelineDetail1;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBg2;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final ImageView ivRequestBtn;

  @NonNull
  public final SimpleHorizontalProgressBar progressBar;

  @NonNull
  public final EnhancedRedPacketRewardItem redBagRequestItem;

  @NonNull
  public final GradientTextView tvDetailTitle;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final StrokeTextView tvRequestBtn;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final StrokeTextView tvTitle;

  @NonNull
  public final View vProgress;

  private DialogTodayPiggyBoxMissionBinding(@NonNull FrameLayout rootView,
      @NonNull EnhancedRedPacketRewardItem cashRequestItem, @NonNull ConstraintLayout cl1,
      @NonNull ConstraintLayout clDetail, @NonNull ConstraintLayout clResult,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull Guideline guidelineDetail1, @NonNull ImageView iv1, @NonNull ImageView ivBg,
      @NonNull ImageView ivBg2, @NonNull ImageView ivClose, @NonNull ImageView ivOpen,
      @NonNull ImageView ivRequestBtn, @NonNull SimpleHorizontalProgressBar progressBar,
      @NonNull EnhancedRedPacketRewardItem redBagRequestItem,
      @NonNull GradientTextView tvDetailTitle, @NonNull TextView tvProgress,
      @NonNull StrokeTextView tvRequestBtn, @NonNull TextView tvSubTitle,
      @NonNull StrokeTextView tvTitle, @NonNull View vProgress) {
    this.rootView = rootView;
    this.cashRequestItem = cashRequestItem;
    this.cl1 = cl1;
    this.clDetail = clDetail;
    this.clResult = clResult;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guidelineDetail1 = guidelineDetail1;
    this.iv1 = iv1;
    this.ivBg = ivBg;
    this.ivBg2 = ivBg2;
    this.ivClose = ivClose;
    this.ivOpen = ivOpen;
    this.ivRequestBtn = ivRequestBtn;
    this.progressBar = progressBar;
    this.redBagRequestItem = redBagRequestItem;
    this.tvDetailTitle = tvDetailTitle;
    this.tvProgress = tvProgress;
    this.tvRequestBtn = tvRequestBtn;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.vProgress = vProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTodayPiggyBoxMissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTodayPiggyBoxMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_today_piggy_box_mission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTodayPiggyBoxMissionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cashRequestItem;
      EnhancedRedPacketRewardItem cashRequestItem = rootView.findViewById(id);
      if (cashRequestItem == null) {
        break missingId;
      }

      id = R.id.cl1;
      ConstraintLayout cl1 = rootView.findViewById(id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.clDetail;
      ConstraintLayout clDetail = rootView.findViewById(id);
      if (clDetail == null) {
        break missingId;
      }

      id = R.id.clResult;
      ConstraintLayout clResult = rootView.findViewById(id);
      if (clResult == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = rootView.findViewById(id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = rootView.findViewById(id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guidelineDetail1;
      Guideline guidelineDetail1 = rootView.findViewById(id);
      if (guidelineDetail1 == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivBg2;
      ImageView ivBg2 = rootView.findViewById(id);
      if (ivBg2 == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivOpen;
      ImageView ivOpen = rootView.findViewById(id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.ivRequestBtn;
      ImageView ivRequestBtn = rootView.findViewById(id);
      if (ivRequestBtn == null) {
        break missingId;
      }

      id = R.id.progressBar;
      SimpleHorizontalProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.redBagRequestItem;
      EnhancedRedPacketRewardItem redBagRequestItem = rootView.findViewById(id);
      if (redBagRequestItem == null) {
        break missingId;
      }

      id = R.id.tvDetailTitle;
      GradientTextView tvDetailTitle = rootView.findViewById(id);
      if (tvDetailTitle == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvRequestBtn;
      StrokeTextView tvRequestBtn = rootView.findViewById(id);
      if (tvRequestBtn == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      StrokeTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vProgress;
      View vProgress = rootView.findViewById(id);
      if (vProgress == null) {
        break missingId;
      }

      return new DialogTodayPiggyBoxMissionBinding((FrameLayout) rootView, cashRequestItem, cl1,
          clDetail, clResult, guideline1, guideline2, guideline3, guidelineDetail1, iv1, ivBg,
          ivBg2, ivClose, ivOpen, ivRequestBtn, progressBar, redBagRequestItem, tvDetailTitle,
          tvProgress, tvRequestBtn, tvSubTitle, tvTitle, vProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(eu2.a("").concat(missingId));
  }
}
