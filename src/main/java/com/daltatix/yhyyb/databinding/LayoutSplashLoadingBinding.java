/*
 * Binds a splash loading layout inflated into a caller's parent, holding a Banner from the
 * com.youth.banner library and a Lottie LottieAnimationView named laProgress. inflate requires a
 * non-null parent, puts the layout's content into it and binds that parent, so getRoot returns the
 * caller's view. bind looks up banner and then laProgress, and throws at the first one missing.
 */
package com.daltatix.yhyyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.daltatix.yhyyb.R;
import com.youth.banner.Banner;
import unnamed.StringDecoder;

public final class LayoutSplashLoadingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LottieAnimationView laProgress;

  private LayoutSplashLoadingBinding(@NonNull View rootView, @NonNull Banner banner, @NonNull LottieAnimationView laProgress) {
    this.rootView = rootView;
    this.banner = banner;
    this.laProgress = laProgress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSplashLoadingBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      // Null is refused up front with a NullPointerException whose text comes from StringDecoder.
      throw new NullPointerException(StringDecoder.decode(""));
    }
    // Passing parent as the root attaches the new views to it, so bind can find them under parent.
    inflater.inflate(R.layout.layout_splash_loading, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutSplashLoadingBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.laProgress;
      // The generic findViewById casts to LottieAnimationView, so a different view type under this
      // id throws ClassCastException instead of returning null.
      LottieAnimationView laProgress = rootView.findViewById(id);
      if (laProgress == null) {
        break missingId;
      }

      return new LayoutSplashLoadingBinding(rootView, banner, laProgress);
    }
    // If banner is found but laProgress is not, id holds R.id.laProgress and that name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
