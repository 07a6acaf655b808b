/*
 * Holds typed references to a GradientView, a SmartRefreshLayout, a StatusLayout and a
 * RecyclerView under the FrameLayout root of the page_outside_jump_game_list layout. inflate
 * builds the view tree and always ends in bind. bind looks up each child by id in field order and
 * returns a binding only when all four are found. The first absent view ends the search, and its
 * resource name is put into the thrown exception's message.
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
import com.daltatix.yhyyb.views.GradientView;
import com.daltatix.yhyyb.views.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import unnamed.StringDecoder;

public final class PageOutsideJumpGameListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A GradientView found by id; a view of another class under that id fails the assignment in
   * bind.
   */
  @NonNull
  public final GradientView bgGradientView;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final RecyclerView rvGame;

  private PageOutsideJumpGameListBinding(@NonNull FrameLayout rootView, @NonNull GradientView bgGradientView, @NonNull SmartRefreshLayout swipeRefreshLayout, @NonNull StatusLayout statusLayout, @NonNull RecyclerView rvGame) {
    this.rootView = rootView;
    this.bgGradientView = bgGradientView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.statusLayout = statusLayout;
    this.rvGame = rvGame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageOutsideJumpGameListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached and its layout params are not generated from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageOutsideJumpGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater; addView below does it when asked and needs parent to
    // be non-null then.
    View root = inflater.inflate(R.layout.page_outside_jump_game_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageOutsideJumpGameListBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // Order matters for the report: with swipeRefreshLayout and rvGame both missing, the break
    // happens at swipeRefreshLayout, and statusLayout and rvGame are not looked up.
    missingId: {
      id = R.id.bgGradientView;
      GradientView bgGradientView = rootView.findViewById(id);
      if (bgGradientView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SmartRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      StatusLayout statusLayout = rootView.findViewById(id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.rvGame;
      RecyclerView rvGame = rootView.findViewById(id);
      if (rvGame == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw ClassCastException.
      return new PageOutsideJumpGameListBinding((FrameLayout) rootView, bgGradientView, swipeRefreshLayout, statusLayout, rvGame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
