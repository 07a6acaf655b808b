/*
 * Binds the item_game_list_v2_item_style_4 layout: a LinearLayout root holding rank and icon
 * images, a name text, a GameScoreRatingBar, subtitle and play-count texts, and a red packet image
 * with its text. Both inflate overloads build the tree and end in bind. bind looks up the eight
 * children in field order and returns a binding only when all of them were found.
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

public final class ItemGameListV2ItemStyle4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGameRank;

  @NonNull
  public final ImageView ivGameIcon;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final GameScoreRatingBar gameScoreRatingBar;

  @NonNull
  public final TextView tvGameSubTitle;

  @NonNull
  public final TextView tvGamePlayNum;

  @NonNull
  public final ImageView ivRedPacket;

  @NonNull
  public final TextView tvGameRedPacket;

  /**
   * Called only from bind, after every argument was checked non-null. The ImageView and TextView
   * arguments are positional, so their order must match the call in bind.
   */
  private ItemGameListV2ItemStyle4Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivGameRank, @NonNull ImageView ivGameIcon, @NonNull TextView tvGameName, @NonNull GameScoreRatingBar gameScoreRatingBar, @NonNull TextView tvGameSubTitle, @NonNull TextView tvGamePlayNum, @NonNull ImageView ivRedPacket, @NonNull TextView tvGameRedPacket) {
    this.rootView = rootView;
    this.ivGameRank = ivGameRank;
    this.ivGameIcon = ivGameIcon;
    this.tvGameName = tvGameName;
    this.gameScoreRatingBar = gameScoreRatingBar;
    this.tvGameSubTitle = tvGameSubTitle;
    this.tvGamePlayNum = tvGamePlayNum;
    this.ivRedPacket = ivRedPacket;
    this.tvGameRedPacket = tvGameRedPacket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameListV2ItemStyle4Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams from a container until a caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameListV2ItemStyle4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_game_list_v2_item_style_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameListV2ItemStyle4Binding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // Stops at the first missing child and keeps its id in id. For instance, a missing ivRedPacket
    // ends the search after six successful lookups, the error names id/ivRedPacket, and
    // tvGameRedPacket is left unchecked.
    missingId: {
      id = R.id.ivGameRank;
      ImageView ivGameRank = rootView.findViewById(id);
      if (ivGameRank == null) {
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
      GameScoreRatingBar gameScoreRatingBar = rootView.findViewById(id);
      if (gameScoreRatingBar == null) {
        break missingId;
      }

      id = R.id.tvGameSubTitle;
      TextView tvGameSubTitle = rootView.findViewById(id);
      if (tvGameSubTitle == null) {
        break missingId;
      }

      id = R.id.tvGamePlayNum;
      TextView tvGamePlayNum = rootView.findViewById(id);
      if (tvGamePlayNum == null) {
        break missingId;
      }

      id = R.id.ivRedPacket;
      ImageView ivRedPacket = rootView.findViewById(id);
      if (ivRedPacket == null) {
        break missingId;
      }

      id = R.id.tvGameRedPacket;
      TextView tvGameRedPacket = rootView.findViewById(id);
      if (tvGameRedPacket == null) {
        break missingId;
      }

      return new ItemGameListV2ItemStyle4Binding((LinearLayout) rootView, ivGameRank, ivGameIcon, tvGameName, gameScoreRatingBar, tvGameSubTitle, tvGamePlayNum, ivRedPacket, tvGameRedPacket);
    }
    // Runs only after a break. getResourceName turns the failed id into its package:type/entry
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
