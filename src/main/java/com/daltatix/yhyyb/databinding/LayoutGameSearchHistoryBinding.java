/*
 * Binds the game search-history section, inflated into a caller's parent: a title, an edit toggle,
 * the clEdit row with its delete-all and finish TextViews, and a FlexboxLayout for entries.
 * inflate needs a non-null parent, adds the layout's content to it and binds parent, so getRoot
 * returns the caller's parent. bind looks up six ids in a fixed order and throws at the first one
 * it cannot find, naming it. Nothing else is checked, and each lookup must also match its declared
 * view type.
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
import com.google.android.flexbox.FlexboxLayout;
import unnamed.StringDecoder;

public final class LayoutGameSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvHistoryTitle;

  @NonNull
  public final ImageView ivSwitchEdit;

  @NonNull
  public final LinearLayout clEdit;

  @NonNull
  public final TextView tvEditDeleteAll;

  @NonNull
  public final TextView tvEditFinish;

  @NonNull
  public final FlexboxLayout flowLayout;

  private LayoutGameSearchHistoryBinding(@NonNull View rootView, @NonNull TextView tvHistoryTitle, @NonNull ImageView ivSwitchEdit, @NonNull LinearLayout clEdit, @NonNull TextView tvEditDeleteAll, @NonNull TextView tvEditFinish, @NonNull FlexboxLayout flowLayout) {
    this.rootView = rootView;
    this.tvHistoryTitle = tvHistoryTitle;
    this.ivSwitchEdit = ivSwitchEdit;
    this.clEdit = clEdit;
    this.tvEditDeleteAll = tvEditDeleteAll;
    this.tvEditFinish = tvEditFinish;
    this.flowLayout = flowLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGameSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Null is rejected explicitly despite the annotation, with a NullPointerException message from
    // StringDecoder.
    if (parent == null) {
      throw new NullPointerException(StringDecoder.decode(""));
    }
    // Because parent is non-null, this two-argument call adds the inflated content to it, and the
    // return value is not needed.
    inflater.inflate(R.layout.layout_game_search_history, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutGameSearchHistoryBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tvHistoryTitle;
      TextView tvHistoryTitle = rootView.findViewById(id);
      if (tvHistoryTitle == null) {
        break missingId;
      }

      id = R.id.ivSwitchEdit;
      ImageView ivSwitchEdit = rootView.findViewById(id);
      if (ivSwitchEdit == null) {
        break missingId;
      }

      id = R.id.clEdit;
      // findViewById casts its result to the assigned type, so a view with this id that is not a
      // LinearLayout throws ClassCastException rather than reaching the null check.
      LinearLayout clEdit = rootView.findViewById(id);
      if (clEdit == null) {
        break missingId;
      }

      id = R.id.tvEditDeleteAll;
      TextView tvEditDeleteAll = rootView.findViewById(id);
      if (tvEditDeleteAll == null) {
        break missingId;
      }

      id = R.id.tvEditFinish;
      TextView tvEditFinish = rootView.findViewById(id);
      if (tvEditFinish == null) {
        break missingId;
      }

      id = R.id.flowLayout;
      // The FlexboxLayout type comes from the Google flexbox library; a view of another type under
      // this id fails the same way through the cast.
      FlexboxLayout flowLayout = rootView.findViewById(id);
      if (flowLayout == null) {
        break missingId;
      }

      return new LayoutGameSearchHistoryBinding(rootView, tvHistoryTitle, ivSwitchEdit, clEdit, tvEditDeleteAll, tvEditFinish, flowLayout);
    }
    // Lookups run in declaration order, so if both tvEditFinish and flowLayout were missing, id
    // would hold R.id.tvEditFinish and only that name would be reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
