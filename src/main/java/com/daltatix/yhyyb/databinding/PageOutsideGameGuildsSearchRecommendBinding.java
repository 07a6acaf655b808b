/*
 * Holds typed references to a GameSearchHistoryView, an ImageView and a RecyclerView under the
 * NestedScrollView root of the page_outside_game_guilds_search_recommend layout. inflate builds
 * the tree and hands it to bind, which can also take a tree built elsewhere. bind finds each child
 * by id in turn and either constructs the binding with all three or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.daltatix.yhyyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.daltatix.yhyyb.R;
import com.daltatix.yhyyb.home.search.GameSearchHistoryView;
import unnamed.StringDecoder;

public final class PageOutsideGameGuildsSearchRecommendBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final GameSearchHistoryView searchHistoryView;

  /**
   * Found by id in bind; the view there must be an ImageView, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ImageView itemGameImg;

  @NonNull
  public final RecyclerView rvRecommendGuilds;

  private PageOutsideGameGuildsSearchRecommendBinding(@NonNull NestedScrollView rootView, @NonNull GameSearchHistoryView searchHistoryView, @NonNull ImageView itemGameImg, @NonNull RecyclerView rvRecommendGuilds) {
    this.rootView = rootView;
    this.searchHistoryView = searchHistoryView;
    this.itemGameImg = itemGameImg;
    this.rvRecommendGuilds = rvRecommendGuilds;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PageOutsideGameGuildsSearchRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageOutsideGameGuildsSearchRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. Attaching is left to addView below, which needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.page_outside_game_guilds_search_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageOutsideGameGuildsSearchRecommendBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // The order of lookups decides the reported id: with itemGameImg and rvRecommendGuilds both
    // missing, the break happens at itemGameImg and that name appears in the message.
    missingId: {
      id = R.id.searchHistoryView;
      GameSearchHistoryView searchHistoryView = rootView.findViewById(id);
      if (searchHistoryView == null) {
        break missingId;
      }

      id = R.id.itemGameImg;
      ImageView itemGameImg = rootView.findViewById(id);
      if (itemGameImg == null) {
        break missingId;
      }

      id = R.id.rvRecommendGuilds;
      RecyclerView rvRecommendGuilds = rootView.findViewById(id);
      if (rvRecommendGuilds == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, otherwise this cast throws ClassCastException.
      return new PageOutsideGameGuildsSearchRecommendBinding((NestedScrollView) rootView, searchHistoryView, itemGameImg, rvRecommendGuilds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
