/*
 * Binds the guide page: a ViewPager2, a GuideIndicatorView, a login text, an agreement image and
 * two agreement texts under a FrameLayout root. Both inflate overloads create the tree and end in
 * bind. bind resolves all six children by id in declaration order and calls the private
 * constructor only when none is missing. Otherwise it throws a NullPointerException naming the
 * first id it could not find.
 */
package com.daltatix.yhyyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.daltatix.yhyyb.R;
import com.daltatix.yhyyb.guide.GuideIndicatorView;
import unnamed.StringDecoder;

/**
 * Only bind creates instances, so every field is non-null and belongs to the same inflated tree.
 */
public final class PageGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager2 guideViewPager;

  @NonNull
  public final GuideIndicatorView guideIndicator;

  @NonNull
  public final TextView guideWxLogin;

  @NonNull
  public final ImageView guideAgreeImg;

  /**
   * guideAgreePreText and guideAgreeText are both TextViews, so bind cannot detect if their ids
   * are swapped in the layout.
   */
  @NonNull
  public final TextView guideAgreePreText;

  @NonNull
  public final TextView guideAgreeText;

  /**
   * Stores references only; no listeners or values are set here.
   */
  private PageGuideBinding(@NonNull FrameLayout rootView, @NonNull ViewPager2 guideViewPager, @NonNull GuideIndicatorView guideIndicator, @NonNull TextView guideWxLogin, @NonNull ImageView guideAgreeImg, @NonNull TextView guideAgreePreText, @NonNull TextView guideAgreeText) {
    this.rootView = rootView;
    this.guideViewPager = guideViewPager;
    this.guideIndicator = guideIndicator;
    this.guideWxLogin = guideWxLogin;
    this.guideAgreeImg = guideAgreeImg;
    this.guideAgreePreText = guideAgreePreText;
    this.guideAgreeText = guideAgreeText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; the view is added, if at all, by addView
    // below.
    View root = inflater.inflate(R.layout.page_guide, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageGuideBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // Lookups start at guideViewPager and end at guideAgreeText; that order decides which id an
    // error names.
    missingId: {
      id = R.id.guideViewPager;
      ViewPager2 guideViewPager = rootView.findViewById(id);
      if (guideViewPager == null) {
        break missingId;
      }

      id = R.id.guideIndicator;
      GuideIndicatorView guideIndicator = rootView.findViewById(id);
      if (guideIndicator == null) {
        break missingId;
      }

      id = R.id.guideWxLogin;
      TextView guideWxLogin = rootView.findViewById(id);
      if (guideWxLogin == null) {
        break missingId;
      }

      id = R.id.guideAgreeImg;
      ImageView guideAgreeImg = rootView.findViewById(id);
      if (guideAgreeImg == null) {
        break missingId;
      }

      id = R.id.guideAgreePreText;
      TextView guideAgreePreText = rootView.findViewById(id);
      if (guideAgreePreText == null) {
        break missingId;
      }

      id = R.id.guideAgreeText;
      TextView guideAgreeText = rootView.findViewById(id);
      if (guideAgreeText == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a FrameLayout.
      return new PageGuideBinding((FrameLayout) rootView, guideViewPager, guideIndicator, guideWxLogin, guideAgreeImg, guideAgreePreText, guideAgreeText);
    }
    // Builds the message from the resource name of the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
