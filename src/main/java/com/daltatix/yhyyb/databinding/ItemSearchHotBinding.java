/*
 * Binds a hot-search item that is inflated directly into a caller's parent, holding the tvHistory
 * TextView and the ivTag ImageView. inflate requires a parent, adds the layout's content to it,
 * then binds that parent, which becomes the value getRoot returns. bind checks tvHistory first and
 * ivTag second and stops at the first one missing.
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

public final class ItemSearchHotBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final ImageView ivTag;

  private ItemSearchHotBinding(@NonNull View rootView, @NonNull TextView tvHistory, @NonNull ImageView ivTag) {
    this.rootView = rootView;
    this.tvHistory = tvHistory;
    this.ivTag = ivTag;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHotBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent is refused here before any inflation, with a message taken from StringDecoder.
    if (parent == null) {
      throw new NullPointerException(StringDecoder.decode(""));
    }
    // Passing parent as the root makes the inflater attach the content to it, which is why parent,
    // not the inflated result, is what gets bound.
    inflater.inflate(R.layout.item_search_hot, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemSearchHotBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tvHistory;
      TextView tvHistory = rootView.findViewById(id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.ivTag;
      ImageView ivTag = rootView.findViewById(id);
      if (ivTag == null) {
        break missingId;
      }

      return new ItemSearchHotBinding(rootView, tvHistory, ivTag);
    }
    // When ivTag is the only missing view, id still holds R.id.ivTag from the step above, so the
    // exception names ivTag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
