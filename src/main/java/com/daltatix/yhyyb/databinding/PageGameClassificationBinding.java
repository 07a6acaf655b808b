/*
 * Binds the game classification page to typed fields: a back image, a header image, a search area,
 * a divider, a hint text, a tab layout, a status layout and a ViewPager2. Inflation goes through
 * inflate, which always delegates to bind; bind resolves the nine child views by id and builds the
 * binding only when all of them exist. The object holds only final references into one inflated
 * tree and does no work after construction. A missing view stops binding with a
 * NullPointerException that names the missing id.
 */
package com.daltatix.yhyyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.daltatix.yhyyb.R;
import com.daltatix.yhyyb.views.MinAbleTabLayout;
import com.daltatix.yhyyb.views.StatusLayout;
import unnamed.StringDecoder;

/**
 * Every instance comes from bind, so all fields refer to views that were found inside the same
 * root.
 */
public final class PageGameClassificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGameClassification1;

  @NonNull
  public final FrameLayout bgSearch;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Declared as a plain View, so the layout may use any view class under this id without a
   * ClassCastException in bind.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final TextView tvSearchTips;

  /**
   * The field type must match the class declared in the layout; findViewById's generic return is
   * cast to it here, and a mismatch throws ClassCastException in bind.
   */
  @NonNull
  public final MinAbleTabLayout tbClassification;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final ViewPager2 vp2Classification;

  /**
   * Stores the looked-up views unchanged; the private constructor is reached only after bind has
   * null-checked each argument.
   */
  private PageGameClassificationBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull ImageView ivGameClassification1, @NonNull FrameLayout bgSearch, @NonNull ImageView ivSearch, @NonNull View vLine, @NonNull TextView tvSearchTips, @NonNull MinAbleTabLayout tbClassification, @NonNull StatusLayout statusLayout, @NonNull ViewPager2 vp2Classification) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivGameClassification1 = ivGameClassification1;
    this.bgSearch = bgSearch;
    this.ivSearch = ivSearch;
    this.vLine = vLine;
    this.tvSearchTips = tvSearchTips;
    this.tbClassification = tbClassification;
    this.statusLayout = statusLayout;
    this.vp2Classification = vp2Classification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageGameClassificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the returned root has no layout params from any container
    // until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageGameClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false here; attaching, if asked for, happens in the next step
    // through addView so that bind sees the same root either way.
    View root = inflater.inflate(R.layout.page_game_classification, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageGameClassificationBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // Checks run from ivBack to vp2Classification, so if both ivSearch and tbClassification are
    // missing, only ivSearch is reported.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivGameClassification1;
      ImageView ivGameClassification1 = rootView.findViewById(id);
      if (ivGameClassification1 == null) {
        break missingId;
      }

      id = R.id.bgSearch;
      FrameLayout bgSearch = rootView.findViewById(id);
      if (bgSearch == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.tvSearchTips;
      TextView tvSearchTips = rootView.findViewById(id);
      if (tvSearchTips == null) {
        break missingId;
      }

      id = R.id.tbClassification;
      MinAbleTabLayout tbClassification = rootView.findViewById(id);
      if (tbClassification == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      StatusLayout statusLayout = rootView.findViewById(id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.vp2Classification;
      ViewPager2 vp2Classification = rootView.findViewById(id);
      if (vp2Classification == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout, even when all
      // child ids were found.
      return new PageGameClassificationBinding((LinearLayout) rootView, ivBack, ivGameClassification1, bgSearch, ivSearch, vLine, tvSearchTips, tbClassification, statusLayout, vp2Classification);
    }
    // id holds the first missing view id, and its resource name is appended to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
