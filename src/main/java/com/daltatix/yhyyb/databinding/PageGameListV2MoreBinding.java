/*
 * Binds a "more games" page with a back image, a tab layout, a status layout and a ViewPager2
 * under a LinearLayout root. inflate creates the tree and passes its root to bind. bind checks the
 * four children in order and builds the binding only when all exist. A NullPointerException naming
 * the first missing id is thrown otherwise.
 */
package com.daltatix.yhyyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.daltatix.yhyyb.R;
import com.daltatix.yhyyb.views.MinAbleTabLayout;
import com.daltatix.yhyyb.views.StatusLayout;
import unnamed.StringDecoder;

/**
 * All fields are assigned once in the private constructor and never change afterwards.
 */
public final class PageGameListV2MoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MinAbleTabLayout tbCategory;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final ViewPager2 vpCategory;

  /**
   * Only bind calls this, after confirming that every argument is non-null.
   */
  private PageGameListV2MoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull MinAbleTabLayout tbCategory, @NonNull StatusLayout statusLayout, @NonNull ViewPager2 vpCategory) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tbCategory = tbCategory;
    this.statusLayout = statusLayout;
    this.vpCategory = vpCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageGameListV2MoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageGameListV2MoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching waits for the explicit addView
    // below.
    View root = inflater.inflate(R.layout.page_game_list_v2_more, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageGameListV2MoreBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // Order decides the reported id: ivBack first, then tbCategory, statusLayout and vpCategory.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tbCategory;
      MinAbleTabLayout tbCategory = rootView.findViewById(id);
      if (tbCategory == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      StatusLayout statusLayout = rootView.findViewById(id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.vpCategory;
      ViewPager2 vpCategory = rootView.findViewById(id);
      if (vpCategory == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new PageGameListV2MoreBinding((LinearLayout) rootView, ivBack, tbCategory, statusLayout, vpCategory);
    }
    // getResourceName yields a package:type/entry name for the failed id, which ends the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
