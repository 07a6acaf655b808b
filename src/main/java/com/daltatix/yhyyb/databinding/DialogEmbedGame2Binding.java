/*
 * Binds the dialog_embed_game2 layout: a LinearLayout root with a game icon, a game name, a
 * continue text and a close image. inflate always goes through bind, which finds each child by id
 * in the order below and constructs the binding only when all four exist. The first absent view
 * stops the search and is named in the thrown NullPointerException.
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

public final class DialogEmbedGame2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGameIcon;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvContinueGame;

  @NonNull
  public final ImageView ivClose;

  /**
   * Stores the four views in the fields; bind is the only caller.
   */
  private DialogEmbedGame2Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivGameIcon, @NonNull TextView tvGameName, @NonNull TextView tvContinueGame, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.ivGameIcon = ivGameIcon;
    this.tvGameName = tvGameName;
    this.tvContinueGame = tvContinueGame;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root given to bind, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static DialogEmbedGame2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so any layout params come only from the layout's own root
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEmbedGame2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached; attaching, when requested, is a separate addView so that bind
    // still receives the layout root.
    View root = inflater.inflate(R.layout.dialog_embed_game2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEmbedGame2Binding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // ivClose is checked last here, unlike in the other dialogs. Example: if ivGameIcon and
    // ivClose are both absent, the message names ivGameIcon, since the search stops at the first
    // miss.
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

      id = R.id.tvContinueGame;
      TextView tvContinueGame = rootView.findViewById(id);
      if (tvContinueGame == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all lookups pass, so a missing view is reported
      // before a wrong root class is.
      return new DialogEmbedGame2Binding((LinearLayout) rootView, ivGameIcon, tvGameName, tvContinueGame, ivClose);
    }
    // Converts the failing numeric id to its resource name and appends it to
    // StringDecoder.decode's result for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
