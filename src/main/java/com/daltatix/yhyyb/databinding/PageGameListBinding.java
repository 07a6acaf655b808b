/*
 * Binds the game list page: a title image, a guide FrameLayout, a SwipeRefreshLayout, a
 * RecyclerView and an included error layout. Both inflate overloads end in bind, which resolves
 * the four plain views in order and then finds the error layout's root by id and hands that view
 * to YgSdkCommonErrorLayoutBinding.bind. The result nests that second binding as pageError, so its
 * views are reached through that field rather than directly. A missing view id ends in a
 * NullPointerException naming that id.
 */
package com.daltatix.yhyyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.daltatix.yhyyb.R;
import unnamed.StringDecoder;

public final class PageGameListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gameTitleImg;

  @NonNull
  public final FrameLayout flGuide;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView gameRecyclerView;

  /**
   * A nested binding rather than a view; its own fields give access to the views of the included
   * layout.
   */
  @NonNull
  public final YgSdkCommonErrorLayoutBinding pageError;

  /**
   * Receives the nested binding already built, so construction only stores references.
   */
  private PageGameListBinding(@NonNull LinearLayout rootView, @NonNull ImageView gameTitleImg, @NonNull FrameLayout flGuide, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull RecyclerView gameRecyclerView, @NonNull YgSdkCommonErrorLayoutBinding pageError) {
    this.rootView = rootView;
    this.gameTitleImg = gameTitleImg;
    this.flGuide = flGuide;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.gameRecyclerView = gameRecyclerView;
    this.pageError = pageError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageGameListBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, since no parent is given and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind always runs on the layout's own root, whether or not the caller
    // attaches it.
    View root = inflater.inflate(R.layout.page_game_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageGameListBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // Views are checked from gameTitleImg to pageError, and the first missing one in that order is
    // named.
    missingId: {
      id = R.id.gameTitleImg;
      ImageView gameTitleImg = rootView.findViewById(id);
      if (gameTitleImg == null) {
        break missingId;
      }

      id = R.id.flGuide;
      FrameLayout flGuide = rootView.findViewById(id);
      if (flGuide == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.gameRecyclerView;
      RecyclerView gameRecyclerView = rootView.findViewById(id);
      if (gameRecyclerView == null) {
        break missingId;
      }

      id = R.id.pageError;
      // Looked up as a plain View because only its presence is checked here; it is then passed to
      // the nested binding's bind.
      View pageError_ = rootView.findViewById(id);
      if (pageError_ == null) {
        break missingId;
      }
      // Runs only after the included root was found, so the nested bind always receives a non-null
      // view.
      YgSdkCommonErrorLayoutBinding pageError = YgSdkCommonErrorLayoutBinding.bind(pageError_);

      // Throws ClassCastException if the root is not a LinearLayout.
      return new PageGameListBinding((LinearLayout) rootView, gameTitleImg, flGuide, swipeRefreshLayout, gameRecyclerView, pageError);
    }
    // id is still the one set just before the failed lookup, which is how the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
