/*
 * Binds the home page, a FrameLayout container above a HomeBottomTabView under a LinearLayout
 * root. inflate builds the tree and forwards it to bind. bind finds the container first and then
 * the tab view, and builds the binding only when both exist. A missing child raises a
 * NullPointerException naming its id.
 */
package com.daltatix.yhyyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.daltatix.yhyyb.R;
import com.daltatix.yhyyb.home.HomeBottomTabView;
import unnamed.StringDecoder;

/**
 * The two public fields are final and set only through bind, so they are never null.
 */
public final class PageHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final HomeBottomTabView homeBottomTab;

  /**
   * Private, so no instance can skip the checks in bind.
   */
  private PageHomeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContainer, @NonNull HomeBottomTabView homeBottomTab) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.homeBottomTab = homeBottomTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind always receives this layout's own root, even when the caller
    // attaches it below.
    View root = inflater.inflate(R.layout.page_home, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageHomeBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // If both ids are missing, flContainer is reported, because it is checked first.
    missingId: {
      id = R.id.flContainer;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.homeBottomTab;
      HomeBottomTabView homeBottomTab = rootView.findViewById(id);
      if (homeBottomTab == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new PageHomeBinding((LinearLayout) rootView, flContainer, homeBottomTab);
    }
    // id still holds the failed lookup's value, so its resource name identifies the missing view
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
