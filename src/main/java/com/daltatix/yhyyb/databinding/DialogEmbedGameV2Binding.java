/*
 * Binds the dialog_embed_game_v2 layout, whose root is a FrameLayout. The views include a
 * background frame, a rank area built from a ConstraintLayout with an image, a message text and a
 * down image, two ViewStubs and two action texts. bind searches the root's tree for all nine ids
 * in order and constructs the binding only when every one is found. Otherwise it throws, naming
 * the first missing id.
 */
package com.daltatix.yhyyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.daltatix.yhyyb.R;
import unnamed.StringDecoder;

public final class DialogEmbedGameV2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flBackground;

  @NonNull
  public final ConstraintLayout clRank;

  @NonNull
  public final ImageView ivRankBg;

  @NonNull
  public final TextView tvRankMessage;

  @NonNull
  public final ImageView ivRankDown;

  /**
   * A ViewStub is a placeholder: calling inflate on it replaces it in the hierarchy with its
   * layout. After that, this field still points to the detached stub, so the inflated view must be
   * taken from inflate's return value.
   */
  @NonNull
  public final ViewStub guideItemGame;

  /**
   * Same placeholder behavior as guideItemGame, with its own id; either stub can be inflated on
   * its own.
   */
  @NonNull
  public final ViewStub guideItemGameTiktok;

  @NonNull
  public final TextView tvContinueGame;

  @NonNull
  public final TextView tvPlayMore;

  /**
   * Called only from bind, once all nine views have been found.
   */
  private DialogEmbedGameV2Binding(@NonNull FrameLayout rootView, @NonNull FrameLayout flBackground, @NonNull ConstraintLayout clRank, @NonNull ImageView ivRankBg, @NonNull TextView tvRankMessage, @NonNull ImageView ivRankDown, @NonNull ViewStub guideItemGame, @NonNull ViewStub guideItemGameTiktok, @NonNull TextView tvContinueGame, @NonNull TextView tvPlayMore) {
    this.rootView = rootView;
    this.flBackground = flBackground;
    this.clRank = clRank;
    this.ivRankBg = ivRankBg;
    this.tvRankMessage = tvRankMessage;
    this.ivRankDown = ivRankDown;
    this.guideItemGame = guideItemGame;
    this.guideItemGameTiktok = guideItemGameTiktok;
    this.tvContinueGame = tvContinueGame;
    this.tvPlayMore = tvPlayMore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout root, not a LinearLayout as in the other dialog bindings.
    return rootView;
  }

  @NonNull
  public static DialogEmbedGameV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEmbedGameV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the layout root as the result for bind. The parent, when given,
    // supplies layout params, and addView attaches the root only on request.
    View root = inflater.inflate(R.layout.dialog_embed_game_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEmbedGameV2Binding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // Lookups go from flBackground through tvPlayMore in field order. findViewById searches all
    // descendants, so clRank's children are found from the root without going through clRank.
    missingId: {
      id = R.id.flBackground;
      FrameLayout flBackground = rootView.findViewById(id);
      if (flBackground == null) {
        break missingId;
      }

      id = R.id.clRank;
      ConstraintLayout clRank = rootView.findViewById(id);
      if (clRank == null) {
        break missingId;
      }

      id = R.id.ivRankBg;
      ImageView ivRankBg = rootView.findViewById(id);
      if (ivRankBg == null) {
        break missingId;
      }

      id = R.id.tvRankMessage;
      TextView tvRankMessage = rootView.findViewById(id);
      if (tvRankMessage == null) {
        break missingId;
      }

      id = R.id.ivRankDown;
      ImageView ivRankDown = rootView.findViewById(id);
      if (ivRankDown == null) {
        break missingId;
      }

      id = R.id.guideItemGame;
      // The stubs are found here only while they are still uninflated. Once a stub has been
      // inflated and replaced, a later bind on the same tree would not find this id and would
      // throw.
      ViewStub guideItemGame = rootView.findViewById(id);
      if (guideItemGame == null) {
        break missingId;
      }

      id = R.id.guideItemGameTiktok;
      ViewStub guideItemGameTiktok = rootView.findViewById(id);
      if (guideItemGameTiktok == null) {
        break missingId;
      }

      id = R.id.tvContinueGame;
      TextView tvContinueGame = rootView.findViewById(id);
      if (tvContinueGame == null) {
        break missingId;
      }

      id = R.id.tvPlayMore;
      TextView tvPlayMore = rootView.findViewById(id);
      if (tvPlayMore == null) {
        break missingId;
      }

      // Requires the root to be a FrameLayout; a root of another class throws ClassCastException
      // after all lookups succeed.
      return new DialogEmbedGameV2Binding((FrameLayout) rootView, flBackground, clRank, ivRankBg, tvRankMessage, ivRankDown, guideItemGame, guideItemGameTiktok, tvContinueGame, tvPlayMore);
    }
    // The exception message is StringDecoder.decode's result followed by the full resource name of
    // the id that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
