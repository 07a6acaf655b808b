/*
 * Binds a tab item layout whose only looked-up child is vTabItem, under a LinearLayout root. Both
 * inflate forms end in bind; the one-argument form passes no parent and leaves the view detached.
 * bind throws a NullPointerException naming vTabItem when that id is not found, and a
 * ClassCastException when the root is not a LinearLayout.
 */
package com.daltatix.yhyyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.daltatix.yhyyb.R;
import unnamed.StringDecoder;

public final class LayoutOutsideJumpGameTabItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View vTabItem;

  private LayoutOutsideJumpGameTabItem2Binding(@NonNull LinearLayout rootView, @NonNull View vTabItem) {
    this.rootView = rootView;
    this.vTabItem = vTabItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOutsideJumpGameTabItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOutsideJumpGameTabItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent only supplies layout params, and the addView
    // below attaches the view, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_outside_jump_game_tab_item_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOutsideJumpGameTabItem2Binding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.vTabItem;
      // A plain View type means any widget with this id satisfies the lookup.
      View vTabItem = rootView.findViewById(id);
      if (vTabItem == null) {
        break missingId;
      }

      return new LayoutOutsideJumpGameTabItem2Binding((LinearLayout) rootView, vTabItem);
    }
    // With a single lookup, the only id this can name is vTabItem.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
