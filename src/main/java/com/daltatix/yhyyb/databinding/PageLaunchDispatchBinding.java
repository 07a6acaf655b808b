/*
 * Wraps the FrameLayout root of the page_launch_dispatch layout; the binding exposes no child
 * views, so bind only checks and casts the root.
 */
package com.daltatix.yhyyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.daltatix.yhyyb.R;
import unnamed.StringDecoder;

public final class PageLaunchDispatchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private PageLaunchDispatchBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageLaunchDispatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageLaunchDispatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given; the view is attached only by the addView
    // below.
    View root = inflater.inflate(R.layout.page_launch_dispatch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageLaunchDispatchBinding bind(@NonNull View rootView) {
    // A null root throws here rather than at the cast, and the message carries no resource name
    // since no id lookup failed.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(""));
    }
    // Throws ClassCastException if the view passed in is not a FrameLayout.
    return new PageLaunchDispatchBinding((FrameLayout) rootView);
  }
}
