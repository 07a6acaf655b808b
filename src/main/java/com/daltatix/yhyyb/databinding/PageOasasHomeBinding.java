/*
 * Holds typed references to an ImageView and a RecyclerView under the LinearLayout root of the
 * page_oasas_home layout. inflate produces the view tree and delegates to bind. bind finds both
 * children by id and throws naming the first missing one, so any returned binding has every field
 * non-null.
 */
package com.daltatix.yhyyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.daltatix.yhyyb.R;
import unnamed.StringDecoder;

public final class PageOasasHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final RecyclerView rvGameList;

  private PageOasasHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSetting, @NonNull RecyclerView rvGameList) {
    this.rootView = rootView;
    this.ivSetting = ivSetting;
    this.rvGameList = rvGameList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageOasasHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without parent-generated layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageOasasHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; the root is attached once, by addView below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.page_oasas_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageOasasHomeBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // ivSetting is looked up before rvGameList; if both are missing, id still holds R.id.ivSetting
    // when the block is left, and that name is reported.
    missingId: {
      id = R.id.ivSetting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.rvGameList;
      RecyclerView rvGameList = rootView.findViewById(id);
      if (rvGameList == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout, else it throws ClassCastException.
      return new PageOasasHomeBinding((LinearLayout) rootView, ivSetting, rvGameList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
