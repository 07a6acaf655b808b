/*
 * Ties the exit dialog's layout to typed fields: close and icon images, a name text, a
 * GameScoreRatingBar, a RecyclerView and two action texts under a LinearLayout root. inflate
 * builds the views detached, attaches them only on request, and always passes the inflated root to
 * bind. bind looks up the seven children in a fixed order and either returns a binding with all of
 * them set, or throws NullPointerException naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.daltatix.yhyyb.game.bussiness.R;
import com.daltatix.yhyyb.views.GameScoreRatingBar;
import unnamed.StringDecoder;

public final class WanGameBusinessDialogExitMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGameIcon;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final GameScoreRatingBar gameScoreRatingBar;

  /**
   * The RecyclerView is only bound here; callers must still give it an adapter and layout manager
   * before it shows items.
   */
  @NonNull
  public final RecyclerView rvGameList;

  @NonNull
  public final TextView tvShortcut;

  @NonNull
  public final TextView tvExit;

  private WanGameBusinessDialogExitMoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull ImageView ivGameIcon, @NonNull TextView tvGameName, @NonNull GameScoreRatingBar gameScoreRatingBar, @NonNull RecyclerView rvGameList, @NonNull TextView tvShortcut, @NonNull TextView tvExit) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivGameIcon = ivGameIcon;
    this.tvGameName = tvGameName;
    this.gameScoreRatingBar = gameScoreRatingBar;
    this.rvGameList = rvGameList;
    this.tvShortcut = tvShortcut;
    this.tvExit = tvExit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WanGameBusinessDialogExitMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the root gets no parent-built LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WanGameBusinessDialogExitMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value the layout's root, which bind casts; the
    // optional add follows.
    View root = inflater.inflate(R.layout.wan_game_business_dialog_exit_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WanGameBusinessDialogExitMoreBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // The order is ivClose, ivGameIcon, tvGameName, gameScoreRatingBar, rvGameList, tvShortcut,
    // tvExit. With only rvGameList and tvExit absent, the break happens at rvGameList, so only
    // that name appears in the message.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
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

      id = R.id.gameScoreRatingBar;
      // The typed assignment throws ClassCastException if the view under this id is not a
      // GameScoreRatingBar, before the null check is reached.
      GameScoreRatingBar gameScoreRatingBar = rootView.findViewById(id);
      if (gameScoreRatingBar == null) {
        break missingId;
      }

      id = R.id.rvGameList;
      RecyclerView rvGameList = rootView.findViewById(id);
      if (rvGameList == null) {
        break missingId;
      }

      id = R.id.tvShortcut;
      TextView tvShortcut = rootView.findViewById(id);
      if (tvShortcut == null) {
        break missingId;
      }

      id = R.id.tvExit;
      TextView tvExit = rootView.findViewById(id);
      if (tvExit == null) {
        break missingId;
      }

      // All seven lookups succeeded; the root cast still needs the layout's top view to be a
      // LinearLayout.
      return new WanGameBusinessDialogExitMoreBinding((LinearLayout) rootView, ivClose, ivGameIcon, tvGameName, gameScoreRatingBar, rvGameList, tvShortcut, tvExit);
    }
    // id holds the failed lookup, and getResourceName formats it as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
