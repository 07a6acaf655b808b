/*
 * Binds an entry layout with a ConstraintLayout root and a single ivOpen ImageView. The no-parent
 * inflate delegates with null and false; the full form inflates, attaches by hand if asked, then
 * binds. bind finds ivOpen or throws a NullPointerException whose message ends with that id's
 * resource name.
 */
package com.daltatix.yhyyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.daltatix.yhyyb.R;
import unnamed.StringDecoder;

public final class LayoutSpeedPassEnterUiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivOpen;

  private LayoutSpeedPassEnterUiBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivOpen) {
    this.rootView = rootView;
    this.ivOpen = ivOpen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpeedPassEnterUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpeedPassEnterUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; parent only supplies layout params, and attaching
    // happens in the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_speed_pass_enter_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpeedPassEnterUiBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ivOpen;
      ImageView ivOpen = rootView.findViewById(id);
      if (ivOpen == null) {
        break missingId;
      }

      // Binding a root that is not a ConstraintLayout fails here with ClassCastException even
      // though ivOpen was found.
      return new LayoutSpeedPassEnterUiBinding((ConstraintLayout) rootView, ivOpen);
    }
    // Only ivOpen is looked up, so its name is the only one this can report.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
