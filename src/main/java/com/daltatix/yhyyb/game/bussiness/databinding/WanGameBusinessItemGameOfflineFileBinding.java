/*
 * Holds the LinearLayout root of the offline file item layout and its three TextViews. Both
 * inflate overloads create the view and hand it to bind. bind resolves each child by id in a fixed
 * order and returns a holder only when all three were found, so every field is non-null. A view
 * inflated elsewhere can be passed to bind directly. A missing child stops the lookups and raises
 * a NullPointerException naming that id's resource.
 */
package com.daltatix.yhyyb.game.bussiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.daltatix.yhyyb.game.bussiness.R;
import unnamed.StringDecoder;

public final class WanGameBusinessItemGameOfflineFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFlieName;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvFileChildCount;

  /**
   * Private; bind is the only caller, so the fields are always filled from successful lookups.
   */
  private WanGameBusinessItemGameOfflineFileBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFlieName, @NonNull TextView tvFileSize, @NonNull TextView tvFileChildCount) {
    this.rootView = rootView;
    this.tvFlieName = tvFlieName;
    this.tvFileSize = tvFileSize;
    this.tvFileChildCount = tvFileChildCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WanGameBusinessItemGameOfflineFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WanGameBusinessItemGameOfflineFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the parent supply layout params without adding the view, and the
    // explicit addView then attaches it. For that reason, attachToParent set to true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.wan_game_business_item_game_offline_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WanGameBusinessItemGameOfflineFileBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tvFlieName;
      // The field keeps the name tvFlieName exactly as the id is spelled, so renaming one requires
      // renaming the other.
      TextView tvFlieName = rootView.findViewById(id);
      if (tvFlieName == null) {
        break missingId;
      }

      id = R.id.tvFileSize;
      TextView tvFileSize = rootView.findViewById(id);
      if (tvFileSize == null) {
        break missingId;
      }

      id = R.id.tvFileChildCount;
      TextView tvFileChildCount = rootView.findViewById(id);
      if (tvFileChildCount == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new WanGameBusinessItemGameOfflineFileBinding((LinearLayout) rootView, tvFlieName, tvFileSize, tvFileChildCount);
    }
    // Resolves the id left by the failed lookup. For example, a missing tvFileSize yields that
    // entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
