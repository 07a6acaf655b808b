/*
 * Binds the page_outside_game_guilds_search_result layout, a FrameLayout root with a StatusLayout
 * and a RecyclerView found by id. inflate creates the tree and delegates to bind. bind either
 * returns a binding with both views non-null or throws, so callers never see a partly filled
 * binding.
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
import com.daltatix.yhyyb.views.StatusLayout;
import unnamed.StringDecoder;

public final class PageOutsideGameGuildsSearchResultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final RecyclerView rvGameList;

  private PageOutsideGameGuildsSearchResultBinding(@NonNull FrameLayout rootView, @NonNull StatusLayout statusLayout, @NonNull RecyclerView rvGameList) {
    this.rootView = rootView;
    this.statusLayout = statusLayout;
    this.rvGameList = rvGameList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageOutsideGameGuildsSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root stays detached, and its layout params are not generated from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageOutsideGameGuildsSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.page_outside_game_guilds_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageOutsideGameGuildsSearchResultBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // statusLayout is searched before rvGameList; the id variable is set before each search, so at
    // a break it names the view that was missing.
    missingId: {
      id = R.id.statusLayout;
      StatusLayout statusLayout = rootView.findViewById(id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.rvGameList;
      RecyclerView rvGameList = rootView.findViewById(id);
      if (rvGameList == null) {
        break missingId;
      }

      return new PageOutsideGameGuildsSearchResultBinding((FrameLayout) rootView, statusLayout, rvGameList);
    }
    // The exception message ends with the resource name of that id, so the text tells which layout
    // child was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
