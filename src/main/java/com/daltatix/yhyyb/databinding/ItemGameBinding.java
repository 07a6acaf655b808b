/*
 * Binds the item_game layout: a LinearLayout root with a game image, a FrameLayout for video with
 * a voice image, name, column, amount and comment texts, four head images and a person text.
 * inflate builds the tree from R.layout.item_game, and bind resolves all twelve children in field
 * order. bind returns a binding only when each one exists. The private constructor stores them in
 * final fields, so one instance keeps fixed references to one inflated item; a different view tree
 * needs its own bind call.
 */
package com.daltatix.yhyyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.daltatix.yhyyb.R;
import unnamed.StringDecoder;

public final class ItemGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemGameImg;

  /**
   * A FrameLayout rather than a leaf view, so callers can place other views inside it.
   */
  @NonNull
  public final FrameLayout itemGameVideo;

  @NonNull
  public final ImageView itemGameVideoVoice;

  @NonNull
  public final TextView itemNameText;

  @NonNull
  public final TextView itemColumnText;

  @NonNull
  public final TextView itemAmountText;

  @NonNull
  public final TextView itemCommentText;

  /**
   * The four head images are separate fields, each looked up on its own; there is no array, so
   * code that fills them must address each one by name.
   */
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

  private ItemGameBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemGameImg, @NonNull FrameLayout itemGameVideo, @NonNull ImageView itemGameVideoVoice, @NonNull TextView itemNameText, @NonNull TextView itemColumnText, @NonNull TextView itemAmountText, @NonNull TextView itemCommentText, @NonNull ImageView itemHeadImg1, @NonNull ImageView itemHeadImg2, @NonNull ImageView itemHeadImg3, @NonNull ImageView itemHeadImg4, @NonNull TextView itemPersonText) {
    this.rootView = rootView;
    this.itemGameImg = itemGameImg;
    this.itemGameVideo = itemGameVideo;
    this.itemGameVideoVoice = itemGameVideoVoice;
    this.itemNameText = itemNameText;
    this.itemColumnText = itemColumnText;
    this.itemAmountText = itemAmountText;
    this.itemCommentText = itemCommentText;
    this.itemHeadImg1 = itemHeadImg1;
    this.itemHeadImg2 = itemHeadImg2;
    this.itemHeadImg3 = itemHeadImg3;
    this.itemHeadImg4 = itemHeadImg4;
    this.itemPersonText = itemPersonText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent. The root is added only after inflation, while
   * inflating against the parent still gives it that parent's layout params.
   */
  @NonNull
  public static ItemGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // The twelve lookups run in field order, and the first null breaks out with id set to that
    // view's id. For instance, if only itemHeadImg3 is missing, the first eight lookups succeed,
    // id is R.id.itemHeadImg3 at the break, and the last two lookups are skipped.
    missingId: {
      id = R.id.itemGameImg;
      ImageView itemGameImg = rootView.findViewById(id);
      if (itemGameImg == null) {
        break missingId;
      }

      id = R.id.itemGameVideo;
      FrameLayout itemGameVideo = rootView.findViewById(id);
      if (itemGameVideo == null) {
        break missingId;
      }

      id = R.id.itemGameVideoVoice;
      ImageView itemGameVideoVoice = rootView.findViewById(id);
      if (itemGameVideoVoice == null) {
        break missingId;
      }

      id = R.id.itemNameText;
      TextView itemNameText = rootView.findViewById(id);
      if (itemNameText == null) {
        break missingId;
      }

      id = R.id.itemColumnText;
      TextView itemColumnText = rootView.findViewById(id);
      if (itemColumnText == null) {
        break missingId;
      }

      id = R.id.itemAmountText;
      TextView itemAmountText = rootView.findViewById(id);
      if (itemAmountText == null) {
        break missingId;
      }

      id = R.id.itemCommentText;
      TextView itemCommentText = rootView.findViewById(id);
      if (itemCommentText == null) {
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

      // The cast requires the layout root to be a LinearLayout. Any other root type throws
      // ClassCastException here, even though every child was found.
      return new ItemGameBinding((LinearLayout) rootView, itemGameImg, itemGameVideo, itemGameVideoVoice, itemNameText, itemColumnText, itemAmountText, itemCommentText, itemHeadImg1, itemHeadImg2, itemHeadImg3, itemHeadImg4, itemPersonText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
