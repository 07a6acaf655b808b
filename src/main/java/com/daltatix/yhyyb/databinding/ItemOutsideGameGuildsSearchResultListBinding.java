/*
 * Gives typed, final references to the guild icon, the name, tvGameSubTitle, leader and id texts
 * of the item_outside_game_guilds_search_result_list layout under a LinearLayout root. The inflate
 * overloads build the tree and pass it to bind, which looks up the five views in order. bind
 * returns an instance only when all five exist; otherwise it throws naming the first absent id.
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
import unnamed.StringDecoder;

public final class ItemOutsideGameGuildsSearchResultListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGuildsIcon;

  @NonNull
  public final TextView tvGuildsName;

  @NonNull
  public final TextView tvGameSubTitle;

  @NonNull
  public final TextView tvGuildsLeader;

  @NonNull
  public final TextView tvGuildsId;

  private ItemOutsideGameGuildsSearchResultListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGuildsIcon, @NonNull TextView tvGuildsName, @NonNull TextView tvGameSubTitle, @NonNull TextView tvGuildsLeader, @NonNull TextView tvGuildsId) {
    this.rootView = rootView;
    this.ivGuildsIcon = ivGuildsIcon;
    this.tvGuildsName = tvGuildsName;
    this.tvGameSubTitle = tvGameSubTitle;
    this.tvGuildsLeader = tvGuildsLeader;
    this.tvGuildsId = tvGuildsId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOutsideGameGuildsSearchResultListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container; the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOutsideGameGuildsSearchResultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; the root joins it below when attachToParent is true,
    // which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_outside_game_guilds_search_result_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOutsideGameGuildsSearchResultListBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ivGuildsIcon;
      ImageView ivGuildsIcon = rootView.findViewById(id);
      if (ivGuildsIcon == null) {
        break missingId;
      }

      id = R.id.tvGuildsName;
      TextView tvGuildsName = rootView.findViewById(id);
      if (tvGuildsName == null) {
        break missingId;
      }

      id = R.id.tvGameSubTitle;
      // This guild item reuses the tvGameSubTitle id also used by the game item bindings;
      // findViewById searches only rootView and its descendants, so the shared id does not clash.
      TextView tvGameSubTitle = rootView.findViewById(id);
      if (tvGameSubTitle == null) {
        break missingId;
      }

      id = R.id.tvGuildsLeader;
      TextView tvGuildsLeader = rootView.findViewById(id);
      if (tvGuildsLeader == null) {
        break missingId;
      }

      id = R.id.tvGuildsId;
      TextView tvGuildsId = rootView.findViewById(id);
      if (tvGuildsId == null) {
        break missingId;
      }

      return new ItemOutsideGameGuildsSearchResultListBinding((LinearLayout) rootView, ivGuildsIcon, tvGuildsName, tvGameSubTitle, tvGuildsLeader, tvGuildsId);
    }
    // Only a break leads here; with tvGuildsLeader missing, the error names it and tvGuildsId is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
