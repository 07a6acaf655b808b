package com.daltatix.yhyyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.daltatix.yhyyb.R;

import unnamed.StringDecoder;

public final class LayoutTodayPiggyBoxMissionUiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ImageView ivCanOpen;

  @NonNull
  public final LinearLayout llCanNotOpen;

  @NonNull
  public final TextView tvCompleteTaskCount;

  private LayoutTodayPiggyBoxMissionUiBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline1, @NonNull ImageView ivCanOpen,
      @NonNull LinearLayout llCanNotOpen, @NonNull TextView tvCompleteTaskCount) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.ivCanOpen = ivCanOpen;
    this.llCanNotOpen = llCanNotOpen;
    this.tvCompleteTaskCount = tvCompleteTaskCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTodayPiggyBoxMissionUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTodayPiggyBoxMissionUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_today_piggy_box_mission_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTodayPiggyBoxMissionUiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.guideline1;
      Guideline guideline1 = rootView.findViewById(id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.ivCanOpen;
      ImageView ivCanOpen = rootView.findViewById(id);
      if (ivCanOpen == null) {
        break missingId;
      }

      id = R.id.llCanNotOpen;
      LinearLayout llCanNotOpen = rootView.findViewById(id);
      if (llCanNotOpen == null) {
        break missingId;
      }

      id = R.id.tvCompleteTaskCount;
      TextView tvCompleteTaskCount = rootView.findViewById(id);
      if (tvCompleteTaskCount == null) {
        break missingId;
      }

      return new LayoutTodayPiggyBoxMissionUiBinding((ConstraintLayout) rootView, guideline1,
          ivCanOpen, llCanNotOpen, tvCompleteTaskCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
