/*
 * Binds a list page built from a SmartRefreshLayout and a RecyclerView under a FrameLayout root.
 * inflate builds the tree and forwards it to bind. bind resolves the refresh layout first and then
 * the list, and creates the binding only when both are found. If one is missing, binding fails
 * with a NullPointerException naming its id.
 */
package com.daltatix.yhyyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.daltatix.yhyyb.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import unnamed.StringDecoder;

/**
 * Holds only references into a single inflated tree, with no other state.
 */
public final class PageGameListV2MoreOutsideJumpBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SmartRefreshLayout srlGameList;

  @NonNull
  public final RecyclerView rvGameList;

  /**
   * Private, so every instance passes through the null checks in bind.
   */
  private PageGameListV2MoreOutsideJumpBinding(@NonNull FrameLayout rootView, @NonNull SmartRefreshLayout srlGameList, @NonNull RecyclerView rvGameList) {
    this.rootView = rootView;
    this.srlGameList = srlGameList;
    this.rvGameList = rvGameList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageGameListV2MoreOutsideJumpBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageGameListV2MoreOutsideJumpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.page_game_list_v2_more_outside_jump, parent, false);
    if (attachToParent) {
      // The caller must supply a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageGameListV2MoreOutsideJumpBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // When both ids are missing, srlGameList is the one reported, since it is looked up first.
    missingId: {
      id = R.id.srlGameList;
      SmartRefreshLayout srlGameList = rootView.findViewById(id);
      if (srlGameList == null) {
        break missingId;
      }

      id = R.id.rvGameList;
      RecyclerView rvGameList = rootView.findViewById(id);
      if (rvGameList == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new PageGameListV2MoreOutsideJumpBinding((FrameLayout) rootView, srlGameList, rvGameList);
    }
    // Converts the id left by the failed lookup into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
