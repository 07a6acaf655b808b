/*
 * Binds a game card layout under a ConstraintLayout root: an icon, name and subtitle, a red-packet
 * image and text, and a play TextView. Either inflate form builds the tree and passes it to bind;
 * the no-parent form leaves the view detached. bind looks up six ids in a fixed order, assigns
 * each to its declared type, and builds the binding only when all six exist. At the first missing
 * id it throws a NullPointerException with that id's resource name.
 */
package com.daltatix.yhyyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.daltatix.yhyyb.R;
import unnamed.StringDecoder;

public final class LayoutTiktokCoverVideoOperateGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGameIcon;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGameSubTitle;

  @NonNull
  public final ImageView ivRedPacket;

  @NonNull
  public final TextView tvGameRedPacket;

  @NonNull
  public final TextView tvGamePlay;

  private LayoutTiktokCoverVideoOperateGameBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGameIcon, @NonNull TextView tvGameName, @NonNull TextView tvGameSubTitle, @NonNull ImageView ivRedPacket, @NonNull TextView tvGameRedPacket, @NonNull TextView tvGamePlay) {
    this.rootView = rootView;
    this.ivGameIcon = ivGameIcon;
    this.tvGameName = tvGameName;
    this.tvGameSubTitle = tvGameSubTitle;
    this.ivRedPacket = ivRedPacket;
    this.tvGameRedPacket = tvGameRedPacket;
    this.tvGamePlay = tvGamePlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTiktokCoverVideoOperateGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTiktokCoverVideoOperateGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so parent only provides layout params; attaching
    // happens in the addView below, which throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.layout_tiktok_cover_video_operate_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTiktokCoverVideoOperateGameBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // Each later lookup runs only if every earlier one succeeded, so a layout missing several
      // ids reports just the first in this order.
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

      id = R.id.tvGameSubTitle;
      TextView tvGameSubTitle = rootView.findViewById(id);
      if (tvGameSubTitle == null) {
        break missingId;
      }

      id = R.id.ivRedPacket;
      // A view under this id that is not an ImageView throws ClassCastException at the assignment,
      // before the null check.
      ImageView ivRedPacket = rootView.findViewById(id);
      if (ivRedPacket == null) {
        break missingId;
      }

      id = R.id.tvGameRedPacket;
      TextView tvGameRedPacket = rootView.findViewById(id);
      if (tvGameRedPacket == null) {
        break missingId;
      }

      id = R.id.tvGamePlay;
      TextView tvGamePlay = rootView.findViewById(id);
      if (tvGamePlay == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here
      // even after all six lookups succeed.
      return new LayoutTiktokCoverVideoOperateGameBinding((ConstraintLayout) rootView, ivGameIcon, tvGameName, tvGameSubTitle, ivRedPacket, tvGameRedPacket, tvGamePlay);
    }
    // Example: with the icon, name and subtitle found but ivRedPacket missing, id equals
    // R.id.ivRedPacket, so the message names ivRedPacket and not the two views after it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
