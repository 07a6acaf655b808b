/*
 * Binds the views of the page_tiktok layout. inflate builds the layout's view tree, adds it to a
 * parent if asked, and hands it to bind. bind looks up the status layout, the pager and the Lottie
 * guide by id and keeps them in final fields. bind needs all three views to be present and the
 * root to be a FrameLayout. If a lookup finds no view, its id becomes a resource name, and that
 * name is thrown in a NullPointerException.
 */
package com.daltatix.yhyyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.airbnb.lottie.LottieAnimationView;
import com.daltatix.yhyyb.R;
import com.daltatix.yhyyb.views.StatusLayout;
import unnamed.StringDecoder;

public final class PageTiktokBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final ViewPager2 vpTiktok;

  @NonNull
  public final LottieAnimationView laGuide;

  private PageTiktokBinding(@NonNull FrameLayout rootView, @NonNull StatusLayout statusLayout, @NonNull ViewPager2 vpTiktok, @NonNull LottieAnimationView laGuide) {
    this.rootView = rootView;
    this.statusLayout = statusLayout;
    this.vpTiktok = vpTiktok;
    this.laGuide = laGuide;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageTiktokBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageTiktokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the root view itself comes back rather than the
    // parent; attaching is then done by hand below. With attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.page_tiktok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageTiktokBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.statusLayout;
      StatusLayout statusLayout = rootView.findViewById(id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.vpTiktok;
      ViewPager2 vpTiktok = rootView.findViewById(id);
      if (vpTiktok == null) {
        break missingId;
      }

      id = R.id.laGuide;
      LottieAnimationView laGuide = rootView.findViewById(id);
      if (laGuide == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view. The cast needs the layout's root to be a
      // FrameLayout.
      return new PageTiktokBinding((FrameLayout) rootView, statusLayout, vpTiktok, laGuide);
    }
    // id still holds the last id tried, which is the one that failed. For example, a missing pager
    // gives the resource name of R.id.vpTiktok in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
