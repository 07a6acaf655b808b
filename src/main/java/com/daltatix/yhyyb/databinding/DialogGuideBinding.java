/*
 * Binds the views of the dialog_guide layout, whose root is a FrameLayout, to typed final fields
 * so callers can reach them without doing their own lookups. Callers either use inflate, which
 * inflates the layout and passes the root to bind, or call bind directly on a root inflated
 * elsewhere. bind looks up each child id in a fixed order and builds the instance only when every
 * lookup succeeds. The view with id guide_item_game is wrapped in its own ItemGameBinding rather
 * than held as a plain view. The fields never change after construction, and the class holds no
 * other state.
 */
package com.daltatix.yhyyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import com.daltatix.yhyyb.R;
import unnamed.StringDecoder;

public final class DialogGuideBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to FrameLayout, so a root of any other type
   * fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout guideView;

  @NonNull
  public final FrameLayout guideItemContainer;

  /**
   * A nested binding made by ItemGameBinding.bind from the view with id guide_item_game, not a
   * direct view reference.
   */
  @NonNull
  public final ItemGameBinding guideItemGame;

  @NonNull
  public final TextView tvBBtn;

  /**
   * A ConstraintLayout Group. Setting its visibility applies to every view it references, so
   * callers can show or hide that set in one call.
   */
  @NonNull
  public final Group groupA;

  @NonNull
  public final Group groupB;

  private DialogGuideBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout guideView, @NonNull FrameLayout guideItemContainer, @NonNull ItemGameBinding guideItemGame, @NonNull TextView tvBBtn, @NonNull Group groupA, @NonNull Group groupB) {
    this.rootView = rootView;
    this.guideView = guideView;
    this.guideItemContainer = guideItemContainer;
    this.guideItemGame = guideItemGame;
    this.tvBBtn = tvBBtn;
    this.groupA = groupA;
    this.groupB = groupB;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit the
    // parent, while attaching is left to the addView below. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.dialog_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuideBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.guideView;
      // findViewById searches the root and its descendants. The first null result ends the whole
      // bind.
      ConstraintLayout guideView = rootView.findViewById(id);
      if (guideView == null) {
        break missingId;
      }

      id = R.id.guideItemContainer;
      FrameLayout guideItemContainer = rootView.findViewById(id);
      if (guideItemContainer == null) {
        break missingId;
      }

      id = R.id.guide_item_game;
      View guideItemGame_ = rootView.findViewById(id);
      if (guideItemGame_ == null) {
        break missingId;
      }
      // This line runs only after the null check above, so ItemGameBinding.bind never receives
      // null.
      ItemGameBinding guideItemGame = ItemGameBinding.bind(guideItemGame_);

      id = R.id.tvBBtn;
      TextView tvBBtn = rootView.findViewById(id);
      if (tvBBtn == null) {
        break missingId;
      }

      id = R.id.groupA;
      Group groupA = rootView.findViewById(id);
      if (groupA == null) {
        break missingId;
      }

      id = R.id.groupB;
      Group groupB = rootView.findViewById(id);
      if (groupB == null) {
        break missingId;
      }

      return new DialogGuideBinding((FrameLayout) rootView, guideView, guideItemContainer, guideItemGame, tvBBtn, groupA, groupB);
    }
    // id still holds the lookup that failed. For example, if guideView, guideItemContainer and
    // guide_item_game are found but tvBBtn is not, the message ends with the resource name of
    // R.id.tvBBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
