/*
 * Holds typed references to the three child views of the page_joint_game_search_recommend layout:
 * a GameSearchHistoryView and two RecyclerViews under a NestedScrollView root. Both inflate
 * overloads build the view tree and pass it to bind, and bind can also take a tree inflated
 * elsewhere. bind looks each child up by id and either returns a binding with every view present
 * or throws, naming the first view it could not find.
 */
package com.daltatix.yhyyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.daltatix.yhyyb.R;
import com.daltatix.yhyyb.home.search.GameSearchHistoryView;
import unnamed.StringDecoder;

public final class PageJointGameSearchRecommendBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final GameSearchHistoryView searchHistoryView;

  @NonNull
  public final RecyclerView rvGameList;

  @NonNull
  public final RecyclerView rvOutsideGameList;

  private PageJointGameSearchRecommendBinding(@NonNull NestedScrollView rootView, @NonNull GameSearchHistoryView searchHistoryView, @NonNull RecyclerView rvGameList, @NonNull RecyclerView rvOutsideGameList) {
    this.rootView = rootView;
    this.searchHistoryView = searchHistoryView;
    this.rvGameList = rvGameList;
    this.rvOutsideGameList = rvOutsideGameList;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PageJointGameSearchRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left detached and gets no layout params generated from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageJointGameSearchRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout params. Attaching is done by
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.page_joint_game_search_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageJointGameSearchRecommendBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // Lookups run in field order and id is overwritten before each, so the error names the first
    // missing view: with both RecyclerViews absent, id still holds R.id.rvGameList at the break.
    missingId: {
      id = R.id.searchHistoryView;
      GameSearchHistoryView searchHistoryView = rootView.findViewById(id);
      if (searchHistoryView == null) {
        break missingId;
      }

      id = R.id.rvGameList;
      RecyclerView rvGameList = rootView.findViewById(id);
      if (rvGameList == null) {
        break missingId;
      }

      id = R.id.rvOutsideGameList;
      RecyclerView rvOutsideGameList = rootView.findViewById(id);
      if (rvOutsideGameList == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a NestedScrollView.
      return new PageJointGameSearchRecommendBinding((NestedScrollView) rootView, searchHistoryView, rvGameList, rvOutsideGameList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
