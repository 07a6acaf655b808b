/*
 * Binds the dialog_outside_jump_detail layout, rooted at a ConstraintLayout, to eleven typed
 * fields. These are two ImageViews, six TextViews, a RecyclerView, a FrameLayout and a
 * DownloadProgressBar from the app's views package. inflate inflates the layout and hands the root
 * to bind, which runs eleven lookups in declaration order. The binding is constructed only when
 * all succeed. Otherwise bind stops at the first missing id and throws a NullPointerException
 * carrying that id's resource name. The fields are final and set once, and the class holds no
 * other state.
 */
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.daltatix.yhyyb.R;
import com.daltatix.yhyyb.views.DownloadProgressBar;
import unnamed.StringDecoder;

public final class DialogOutsideJumpDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGameIcon;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvTagType2;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvRewardMoney;

  /**
   * Only the RecyclerView reference is kept. Adapter and layout manager setup is left to callers.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvDownloadGame;

  @NonNull
  public final TextView tvContinueGame;

  /**
   * flDownloadProgress and pbDownload are separate fields. pbDownload is found by searching the
   * whole root, so bind succeeds whether or not it sits inside flDownloadProgress.
   */
  @NonNull
  public final FrameLayout flDownloadProgress;

  /**
   * Typed as the app's DownloadProgressBar. The lookup result is cast to that class, so a layout
   * declaring another view class under pbDownload makes bind throw ClassCastException.
   */
  @NonNull
  public final DownloadProgressBar pbDownload;

  private DialogOutsideJumpDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGameIcon, @NonNull TextView tvGameName, @NonNull TextView tvTagType2, @NonNull TextView tvReward, @NonNull ImageView ivClose, @NonNull TextView tvRewardMoney, @NonNull RecyclerView rvList, @NonNull TextView tvDownloadGame, @NonNull TextView tvContinueGame, @NonNull FrameLayout flDownloadProgress, @NonNull DownloadProgressBar pbDownload) {
    this.rootView = rootView;
    this.ivGameIcon = ivGameIcon;
    this.tvGameName = tvGameName;
    this.tvTagType2 = tvTagType2;
    this.tvReward = tvReward;
    this.ivClose = ivClose;
    this.tvRewardMoney = tvRewardMoney;
    this.rvList = rvList;
    this.tvDownloadGame = tvDownloadGame;
    this.tvContinueGame = tvContinueGame;
    this.flDownloadProgress = flDownloadProgress;
    this.pbDownload = pbDownload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOutsideJumpDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form leaves the root detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOutsideJumpDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params. The explicit addView attaches the root
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_outside_jump_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOutsideJumpDetailBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ivGameIcon;
      // Each findViewById covers the root and all its descendants. A null result jumps straight to
      // the error path, skipping the lookups after it.
      ImageView ivGameIcon = rootView.findViewById(id);
      if (ivGameIcon == null) {
        break missingId;
      }

      id = R.id.tvGameName;
      TextView tvGameName = rootView.findViewById(id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tvTagType2;
      TextView tvTagType2 = rootView.findViewById(id);
      if (tvTagType2 == null) {
        break missingId;
      }

      id = R.id.tvReward;
      TextView tvReward = rootView.findViewById(id);
      if (tvReward == null) {
        break missingId;
      }

      // ivClose is the fifth check. If it is missing, the error names ivClose, and tvRewardMoney
      // through pbDownload are never searched, even if some of them are missing too.
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvRewardMoney;
      TextView tvRewardMoney = rootView.findViewById(id);
      if (tvRewardMoney == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvDownloadGame;
      TextView tvDownloadGame = rootView.findViewById(id);
      if (tvDownloadGame == null) {
        break missingId;
      }

      id = R.id.tvContinueGame;
      TextView tvContinueGame = rootView.findViewById(id);
      if (tvContinueGame == null) {
        break missingId;
      }

      id = R.id.flDownloadProgress;
      FrameLayout flDownloadProgress = rootView.findViewById(id);
      if (flDownloadProgress == null) {
        break missingId;
      }

      id = R.id.pbDownload;
      // This is the last lookup. Reaching the return below means all eleven ids were found.
      DownloadProgressBar pbDownload = rootView.findViewById(id);
      if (pbDownload == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. The argument order here must match the
      // constructor's parameter order, because several parameters share the type TextView.
      return new DialogOutsideJumpDetailBinding((ConstraintLayout) rootView, ivGameIcon, tvGameName, tvTagType2, tvReward, ivClose, tvRewardMoney, rvList, tvDownloadGame, tvContinueGame, flDownloadProgress, pbDownload);
    }
    // getResourceName converts the failed int id into its package:type/entry name, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
