/*
 * Binds the dialog_embed_game_winning_idea layout: a LinearLayout root with two images, ivClose
 * and iv1. inflate creates the views and passes the root to bind. bind finds both ids in order and
 * builds the binding only when both are present, or throws with the missing id's resource name.
 */
package com.daltatix.yhyyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.daltatix.yhyyb.R;
import unnamed.StringDecoder;

public final class DialogEmbedGameWinningIdeaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView iv1;

  /**
   * Private, so every instance has passed bind's null checks.
   */
  private DialogEmbedGameWinningIdeaBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull ImageView iv1) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.iv1 = iv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEmbedGameWinningIdeaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching, leaving the root for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEmbedGameWinningIdeaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself, which bind needs; attaching
    // happens afterwards only when asked.
    View root = inflater.inflate(R.layout.dialog_embed_game_winning_idea, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEmbedGameWinningIdeaBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // Two lookups, ivClose first. If ivClose is missing, iv1 is never searched, and the message
    // names ivClose.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new DialogEmbedGameWinningIdeaBinding((LinearLayout) rootView, ivClose, iv1);
    }
    // Resolves the failing id to its resource name and appends it to StringDecoder.decode's
    // result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
