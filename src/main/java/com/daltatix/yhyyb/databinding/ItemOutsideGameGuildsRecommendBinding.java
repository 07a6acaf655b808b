/*
 * Gives typed, final references to the views of the item_outside_game_guilds_recommend layout
 * under a LinearLayout root. They are a guild icon, the guild name, number and contribute texts,
 * two game images, a tvGamePlaceHolder text and a tvJoin text. The inflate overloads build the
 * tree and pass it to bind, which looks up the eight views in that order and only constructs an
 * instance when every lookup succeeds, so no field is ever null. The first absent id is reported
 * in a thrown NullPointerException.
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

public final class ItemOutsideGameGuildsRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGuildsIcon;

  @NonNull
  public final TextView tvGuildsName;

  @NonNull
  public final TextView tvGuildsNum;

  @NonNull
  public final TextView tvGuildsContribute;

  /**
   * ivGame1 and ivGame2 are both required by bind, so removing either from the layout makes every
   * bind of this item throw.
   */
  @NonNull
  public final ImageView ivGame1;

  @NonNull
  public final ImageView ivGame2;

  @NonNull
  public final TextView tvGamePlaceHolder;

  @NonNull
  public final TextView tvJoin;

  private ItemOutsideGameGuildsRecommendBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGuildsIcon, @NonNull TextView tvGuildsName, @NonNull TextView tvGuildsNum, @NonNull TextView tvGuildsContribute, @NonNull ImageView ivGame1, @NonNull ImageView ivGame2, @NonNull TextView tvGamePlaceHolder, @NonNull TextView tvJoin) {
    this.rootView = rootView;
    this.ivGuildsIcon = ivGuildsIcon;
    this.tvGuildsName = tvGuildsName;
    this.tvGuildsNum = tvGuildsNum;
    this.tvGuildsContribute = tvGuildsContribute;
    this.ivGame1 = ivGame1;
    this.ivGame2 = ivGame2;
    this.tvGamePlaceHolder = tvGamePlaceHolder;
    this.tvJoin = tvJoin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOutsideGameGuildsRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOutsideGameGuildsRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater build the root's layout params for that
    // container; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_outside_game_guilds_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOutsideGameGuildsRecommendBinding bind(@NonNull View rootView) {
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

      id = R.id.tvGuildsNum;
      TextView tvGuildsNum = rootView.findViewById(id);
      if (tvGuildsNum == null) {
        break missingId;
      }

      id = R.id.tvGuildsContribute;
      TextView tvGuildsContribute = rootView.findViewById(id);
      if (tvGuildsContribute == null) {
        break missingId;
      }

      id = R.id.ivGame1;
      ImageView ivGame1 = rootView.findViewById(id);
      if (ivGame1 == null) {
        break missingId;
      }

      id = R.id.ivGame2;
      ImageView ivGame2 = rootView.findViewById(id);
      if (ivGame2 == null) {
        break missingId;
      }

      id = R.id.tvGamePlaceHolder;
      TextView tvGamePlaceHolder = rootView.findViewById(id);
      if (tvGamePlaceHolder == null) {
        break missingId;
      }

      id = R.id.tvJoin;
      TextView tvJoin = rootView.findViewById(id);
      if (tvJoin == null) {
        break missingId;
      }

      // By this point all eight lookups have returned non-null; the remaining precondition is that
      // the root itself is a LinearLayout.
      return new ItemOutsideGameGuildsRecommendBinding((LinearLayout) rootView, ivGuildsIcon, tvGuildsName, tvGuildsNum, tvGuildsContribute, ivGame1, ivGame2, tvGamePlaceHolder, tvJoin);
    }
    // Only a break reaches this line, so id is the earliest missing view: if tvGuildsNum is
    // absent, the icon and name are found and the error names tvGuildsNum, without checking the
    // five later views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
