/*
 * Binds the item_game_classification layout, a FrameLayout root holding a ClassificationBgView, a
 * plain View named vSelected and a name text. inflate creates the tree, and bind resolves the
 * three children in order. bind returns a binding only when all three exist, and otherwise throws
 * NullPointerException with the name of the missing id.
 */
package com.daltatix.yhyyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.daltatix.yhyyb.R;
import com.daltatix.yhyyb.home.classification.ClassificationBgView;
import unnamed.StringDecoder;

public final class ItemGameClassificationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ClassificationBgView bgView;

  @NonNull
  public final View vSelected;

  @NonNull
  public final TextView tvName;

  private ItemGameClassificationBinding(@NonNull FrameLayout rootView, @NonNull ClassificationBgView bgView, @NonNull View vSelected, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.vSelected = vSelected;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameClassificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand when asked, so the returned binding's root is
    // always this layout's FrameLayout. Passing true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_game_classification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameClassificationBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // A missing vSelected stops the search after bgView, so the error names id/vSelected and
    // tvName is never searched.
    missingId: {
      id = R.id.bgView;
      // findViewById's result is cast to ClassificationBgView on assignment, so the view with this
      // id must be of that class or a ClassCastException is thrown here.
      ClassificationBgView bgView = rootView.findViewById(id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.vSelected;
      View vSelected = rootView.findViewById(id);
      if (vSelected == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemGameClassificationBinding((FrameLayout) rootView, bgView, vSelected, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
