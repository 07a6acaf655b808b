/*
 * Binds a search-history item whose views are inflated straight into a parent the caller supplies,
 * exposing the tvHistory TextView and the ivDelete ImageView. inflate puts the layout's content
 * into parent and then binds parent itself, so getRoot returns that parent rather than a view
 * created from the layout. bind looks up each child in order and throws on the first one it cannot
 * find.
 */
package com.daltatix.yhyyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.daltatix.yhyyb.R;
import unnamed.StringDecoder;

public final class ItemSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final ImageView ivDelete;

  private ItemSearchHistoryBinding(@NonNull View rootView, @NonNull TextView tvHistory, @NonNull ImageView ivDelete) {
    this.rootView = rootView;
    this.tvHistory = tvHistory;
    this.ivDelete = ivDelete;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The parameter is annotated non-null, yet this check still rejects null with a
    // NullPointerException whose message comes from StringDecoder.
    if (parent == null) {
      throw new NullPointerException(StringDecoder.decode(""));
    }
    // With a non-null parent, the two-argument inflate attaches the new content to parent; its
    // return value is dropped because bind works on parent.
    inflater.inflate(R.layout.item_search_history, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemSearchHistoryBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tvHistory;
      TextView tvHistory = rootView.findViewById(id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      return new ItemSearchHistoryBinding(rootView, tvHistory, ivDelete);
    }
    // id is reassigned before each lookup, so it names the first missing view: with tvHistory
    // found and ivDelete absent, this resolves the name of R.id.ivDelete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
