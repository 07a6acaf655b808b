/*
 * Binds the dialog_embed_game_winning_idea_v2 layout, a FrameLayout root holding a custom mask
 * view, a title, a game list and a close image. inflate builds the views and passes the root to
 * bind. bind looks up the four ids in order and constructs the binding only when all are found. A
 * failed lookup turns into a NullPointerException naming that id.
 */
package com.daltatix.yhyyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.daltatix.yhyyb.R;
import com.daltatix.yhyyb.home.EmbedGameWinningIdeaV2DialogFrame2MaskView;
import unnamed.StringDecoder;

public final class DialogEmbedGameWinningIdeaV2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmbedGameWinningIdeaV2DialogFrame2MaskView maskView;

  @NonNull
  public final TextView tvTitle;

  /**
   * bind only finds this list. It sets no adapter or layout manager, so those come from the code
   * that uses the binding.
   */
  @NonNull
  public final RecyclerView rvGames;

  @NonNull
  public final ImageView ivClose;

  /**
   * Only bind calls this, after all four lookups have succeeded.
   */
  private DialogEmbedGameWinningIdeaV2Binding(@NonNull FrameLayout rootView, @NonNull EmbedGameWinningIdeaV2DialogFrame2MaskView maskView, @NonNull TextView tvTitle, @NonNull RecyclerView rvGames, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.maskView = maskView;
    this.tvTitle = tvTitle;
    this.rvGames = rvGames;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEmbedGameWinningIdeaV2Binding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates detached with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEmbedGameWinningIdeaV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so that the returned view is the FrameLayout root, then attaches it
    // manually when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_embed_game_winning_idea_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEmbedGameWinningIdeaV2Binding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // The search order is maskView, tvTitle, rvGames, ivClose. Example: with rvGames absent, the
    // first two are found, the break fires at rvGames, and ivClose is never searched.
    missingId: {
      id = R.id.maskView;
      // The generic findViewById result is checked against the custom mask view class, so a
      // different view under this id throws ClassCastException instead of breaking out.
      EmbedGameWinningIdeaV2DialogFrame2MaskView maskView = rootView.findViewById(id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.rvGames;
      RecyclerView rvGames = rootView.findViewById(id);
      if (rvGames == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // Casts the root to FrameLayout, so bind accepts only that root class.
      return new DialogEmbedGameWinningIdeaV2Binding((FrameLayout) rootView, maskView, tvTitle, rvGames, ivClose);
    }
    // The exception message is StringDecoder.decode's result followed by the missing id's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
