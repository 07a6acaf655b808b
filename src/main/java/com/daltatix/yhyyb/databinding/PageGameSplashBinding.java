/*
 * Binds the game splash page: four FrameLayout areas and a SplashLoadingView under a FrameLayout
 * root. inflate builds the tree and passes it to bind. bind finds the children in order, from
 * flPreLoad to splashNormalLoading, and creates the binding only when all five are present. A
 * missing child ends binding with a NullPointerException that names its id.
 */
package com.daltatix.yhyyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.daltatix.yhyyb.R;
import com.daltatix.yhyyb.splash.SplashLoadingView;
import unnamed.StringDecoder;

/**
 * Fields are final and set only by the private constructor, so they never point at views from
 * another tree.
 */
public final class PageGameSplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * All four FrameLayout fields share one type, so swapping two of their ids in the layout would
   * not fail in bind; each field would just get the other view.
   */
  @NonNull
  public final FrameLayout flPreLoad;

  @NonNull
  public final FrameLayout flGameContainer;

  @NonNull
  public final FrameLayout flLaunch;

  @NonNull
  public final FrameLayout flNormal;

  @NonNull
  public final SplashLoadingView splashNormalLoading;

  /**
   * Called only from bind, after every argument has passed its null check.
   */
  private PageGameSplashBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flPreLoad, @NonNull FrameLayout flGameContainer, @NonNull FrameLayout flLaunch, @NonNull FrameLayout flNormal, @NonNull SplashLoadingView splashNormalLoading) {
    this.rootView = rootView;
    this.flPreLoad = flPreLoad;
    this.flGameContainer = flGameContainer;
    this.flLaunch = flLaunch;
    this.flNormal = flNormal;
    this.splashNormalLoading = splashNormalLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageGameSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageGameSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the explicit addView below, so the returned root is always the
    // layout's own top view.
    View root = inflater.inflate(R.layout.page_game_splash, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageGameSplashBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // The first missing id in this sequence is the one reported, even when several are absent.
    missingId: {
      id = R.id.flPreLoad;
      FrameLayout flPreLoad = rootView.findViewById(id);
      if (flPreLoad == null) {
        break missingId;
      }

      id = R.id.flGameContainer;
      FrameLayout flGameContainer = rootView.findViewById(id);
      if (flGameContainer == null) {
        break missingId;
      }

      id = R.id.flLaunch;
      FrameLayout flLaunch = rootView.findViewById(id);
      if (flLaunch == null) {
        break missingId;
      }

      id = R.id.flNormal;
      FrameLayout flNormal = rootView.findViewById(id);
      if (flNormal == null) {
        break missingId;
      }

      id = R.id.splashNormalLoading;
      SplashLoadingView splashNormalLoading = rootView.findViewById(id);
      if (splashNormalLoading == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new PageGameSplashBinding((FrameLayout) rootView, flPreLoad, flGameContainer, flLaunch, flNormal, splashNormalLoading);
    }
    // Looks up the name of the id left by the failed lookup so that the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
