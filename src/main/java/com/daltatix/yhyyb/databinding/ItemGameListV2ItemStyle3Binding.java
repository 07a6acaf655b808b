/*
 * Binds the item_game_list_v2_item_style_3 layout: a LinearLayout root with a game image, four
 * head images, a person text, title and subtitle texts, a GameScoreRatingBar, and an amount image
 * with its text. inflate builds the tree from R.layout.item_game_list_v2_item_style_3 and passes
 * the root to bind, which looks up eleven children in field order. A binding is constructed only
 * once every lookup returns a view, so each public field is non-null for the life of the instance.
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

public final class ItemGameListV2ItemStyle3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemGameImg;

  @NonNull
  public final ImageView itemHeadImg1;

  @NonNull
  public final ImageView itemHeadImg2;

  @NonNull
  public final ImageView itemHeadImg3;

  @NonNull
  public final ImageView itemHeadImg4;

  @NonNull
  public final TextView itemPersonText;

  @NonNull
  public final TextView tvGameTitle;

  /**
   * A custom GameScoreRatingBar. The view with this id in the layout must be of that class,
   * because the assignment in bind casts it.
   */
  @NonNull
  public final GameScoreRatingBar gameScoreRatingBar;

  @NonNull
  public final TextView tvGameSubTitle;

  @NonNull
  public final ImageView itemAmountImg;

  @NonNull
  public final TextView itemAmountText;

  /**
   * Argument order must match the call in bind's return statement. The types alone do not catch a
   * swap between two ImageViews or two TextViews.
   */
  private ItemGameListV2ItemStyle3Binding(@NonNull LinearLayout rootView, @NonNull ImageView itemGameImg, @NonNull ImageView itemHeadImg1, @NonNull ImageView itemHeadImg2, @NonNull ImageView itemHeadImg3, @NonNull ImageView itemHeadImg4, @NonNull TextView itemPersonText, @NonNull TextView tvGameTitle, @NonNull GameScoreRatingBar gameScoreRatingBar, @NonNull TextView tvGameSubTitle, @NonNull ImageView itemAmountImg, @NonNull TextView itemAmountText) {
    this.rootView = rootView;
    this.itemGameImg = itemGameImg;
    this.itemHeadImg1 = itemHeadImg1;
    this.itemHeadImg2 = itemHeadImg2;
    this.itemHeadImg3 = itemHeadImg3;
    this.itemHeadImg4 = itemHeadImg4;
    this.itemPersonText = itemPersonText;
    this.tvGameTitle = tvGameTitle;
    this.gameScoreRatingBar = gameScoreRatingBar;
    this.tvGameSubTitle = tvGameSubTitle;
    this.itemAmountImg = itemAmountImg;
    this.itemAmountText = itemAmountText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameListV2ItemStyle3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameListV2ItemStyle3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is applied by addView afterwards and the inflater never attaches, so bind receives
    // the layout root rather than the parent.
    View root = inflater.inflate(R.layout.item_game_list_v2_item_style_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameListV2ItemStyle3Binding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // id is overwritten before each lookup, so when a break fires it still holds the id that
    // failed. Example: with gameScoreRatingBar absent, seven lookups succeed, the eighth breaks,
    // and the exception ends with id/gameScoreRatingBar.
    missingId: {
      id = R.id.itemGameImg;
      ImageView itemGameImg = rootView.findViewById(id);
      if (itemGameImg == null) {
        break missingId;
      }

      id = R.id.itemHeadImg1;
      ImageView itemHeadImg1 = rootView.findViewById(id);
      if (itemHeadImg1 == null) {
        break missingId;
      }

      id = R.id.itemHeadImg2;
      ImageView itemHeadImg2 = rootView.findViewById(id);
      if (itemHeadImg2 == null) {
        break missingId;
      }

      id = R.id.itemHeadImg3;
      ImageView itemHeadImg3 = rootView.findViewById(id);
      if (itemHeadImg3 == null) {
        break missingId;
      }

      id = R.id.itemHeadImg4;
      ImageView itemHeadImg4 = rootView.findViewById(id);
      if (itemHeadImg4 == null) {
        break missingId;
      }

      id = R.id.itemPersonText;
      TextView itemPersonText = rootView.findViewById(id);
      if (itemPersonText == null) {
        break missingId;
      }

      id = R.id.tvGameTitle;
      TextView tvGameTitle = rootView.findViewById(id);
      if (tvGameTitle == null) {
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

      id = R.id.itemAmountImg;
      ImageView itemAmountImg = rootView.findViewById(id);
      if (itemAmountImg == null) {
        break missingId;
      }

      id = R.id.itemAmountText;
      TextView itemAmountText = rootView.findViewById(id);
      if (itemAmountText == null) {
        break missingId;
      }

      return new ItemGameListV2ItemStyle3Binding((LinearLayout) rootView, itemGameImg, itemHeadImg1, itemHeadImg2, itemHeadImg3, itemHeadImg4, itemPersonText, tvGameTitle, gameScoreRatingBar, tvGameSubTitle, itemAmountImg, itemAmountText);
    }
    // getResourceName resolves the id to package:type/entry form, and the message is the text from
    // StringDecoder.decode followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
