/*
 * Binds the game container fragment layout, a FrameLayout that holds three container frames, a
 * stub for an error view, a splash loading widget and an environment text view. inflate delegates
 * to bind. bind resolves the six members in order and throws naming the first id it cannot find.
 * The containers are held only as references; anything placed into them is added by callers.
 */
package com.daltatix.yhyyb.game.bussiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.daltatix.yhyyb.game.bussiness.R;
import com.daltatix.yhyyb.game.bussiness.widget.GameBusinessSplashAdLoadingView;
import unnamed.StringDecoder;

public final class WanGameBusinessFragmentGameContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout webviewContainer;

  @NonNull
  public final FrameLayout feedAdContainer;

  @NonNull
  public final FrameLayout customModelContainer;

  /**
   * The stub is held as found at bind time. Inflating it later replaces it in the tree, and this
   * reference still points to the stub object.
   */
  @NonNull
  public final ViewStub viewStubError;

  /**
   * Custom widget type: the view with this id must be a GameBusinessSplashAdLoadingView, or the
   * assignment throws ClassCastException.
   */
  @NonNull
  public final GameBusinessSplashAdLoadingView splashAdLoadingView;

  @NonNull
  public final TextView gameEnvironmentInfo;

  private WanGameBusinessFragmentGameContainerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout webviewContainer, @NonNull FrameLayout feedAdContainer, @NonNull FrameLayout customModelContainer, @NonNull ViewStub viewStubError, @NonNull GameBusinessSplashAdLoadingView splashAdLoadingView, @NonNull TextView gameEnvironmentInfo) {
    this.rootView = rootView;
    this.webviewContainer = webviewContainer;
    this.feedAdContainer = feedAdContainer;
    this.customModelContainer = customModelContainer;
    this.viewStubError = viewStubError;
    this.splashAdLoadingView = splashAdLoadingView;
    this.gameEnvironmentInfo = gameEnvironmentInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WanGameBusinessFragmentGameContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WanGameBusinessFragmentGameContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes layout params here. The add below is the single attach point
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.wan_game_business_fragment_game_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WanGameBusinessFragmentGameContainerBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // The three containers are checked first, in declaration order. A layout lacking
      // feedAdContainer stops here before the stub or the widgets are looked up.
      id = R.id.webviewContainer;
      FrameLayout webviewContainer = rootView.findViewById(id);
      if (webviewContainer == null) {
        break missingId;
      }

      id = R.id.feedAdContainer;
      FrameLayout feedAdContainer = rootView.findViewById(id);
      if (feedAdContainer == null) {
        break missingId;
      }

      id = R.id.customModelContainer;
      FrameLayout customModelContainer = rootView.findViewById(id);
      if (customModelContainer == null) {
        break missingId;
      }

      // The stub must still be in the tree when bind runs. Once a ViewStub inflates, it removes
      // itself, so binding such a root breaks out on this id.
      id = R.id.view_stub_error;
      ViewStub viewStubError = rootView.findViewById(id);
      if (viewStubError == null) {
        break missingId;
      }

      id = R.id.splashAdLoadingView;
      GameBusinessSplashAdLoadingView splashAdLoadingView = rootView.findViewById(id);
      if (splashAdLoadingView == null) {
        break missingId;
      }

      id = R.id.gameEnvironmentInfo;
      TextView gameEnvironmentInfo = rootView.findViewById(id);
      if (gameEnvironmentInfo == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout for this cast. All six children are already non-null
      // at this point.
      return new WanGameBusinessFragmentGameContainerBinding((FrameLayout) rootView, webviewContainer, feedAdContainer, customModelContainer, viewStubError, splashAdLoadingView, gameEnvironmentInfo);
    }
    // id is the first id whose lookup returned null. For example, R.id.view_stub_error yields a
    // message ending in that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
