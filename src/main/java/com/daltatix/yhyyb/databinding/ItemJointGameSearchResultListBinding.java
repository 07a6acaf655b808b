/*
 * Gives typed, final references to the game icon, name, subtitle, rating bar and a tvGo text of
 * the item_joint_game_search_result_list layout under a LinearLayout root. The inflate overloads
 * build the tree and pass it to bind, which looks up the five views by id in a fixed order. bind
 * calls the private constructor only when all five are present; otherwise it throws naming the
 * first absent id.
 */
package com.daltatix.yhyyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.daltatix.yhyyb.R;
import com.daltatix.yhyyb.views.GameScoreRatingBar;
import unnamed.StringDecoder;

public final class ItemJointGameSearchResultListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGameIcon;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGameSubTitle;

  @NonNull
  public final GameScoreRatingBar gameScoreRatingBar;

  @NonNull
  public final TextView tvGo;

  private ItemJointGameSearchResultListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGameIcon, @NonNull TextView tvGameName, @NonNull TextView tvGameSubTitle, @NonNull GameScoreRatingBar gameScoreRatingBar, @NonNull TextView tvGo) {
    this.rootView = rootView;
    this.ivGameIcon = ivGameIcon;
    this.tvGameName = tvGameName;
    this.tvGameSubTitle = tvGameSubTitle;
    this.gameScoreRatingBar = gameScoreRatingBar;
    this.tvGo = tvGo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJointGameSearchResultListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJointGameSearchResultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Given with attach set to false, parent only shapes the root's layout params; attaching
    // happens below under attachToParent, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_joint_game_search_result_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJointGameSearchResultListBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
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

      id = R.id.gameScoreRatingBar;
      // A view with this id that is not a GameScoreRatingBar fails the generic findViewById
      // assignment with a ClassCastException rather than the missing-view error.
      GameScoreRatingBar gameScoreRatingBar = rootView.findViewById(id);
      if (gameScoreRatingBar == null) {
        break missingId;
      }

      id = R.id.tvGo;
      TextView tvGo = rootView.findViewById(id);
      if (tvGo == null) {
        break missingId;
      }

      return new ItemJointGameSearchResultListBinding((LinearLayout) rootView, ivGameIcon, tvGameName, tvGameSubTitle, gameScoreRatingBar, tvGo);
    }
    // Only a break reaches this line; since the subtitle is checked before the rating bar here, a
    // layout lacking both reports tvGameSubTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
