/*
 * Ties the first step of the enhanced red-packet dialog's layout to typed fields: a FrameLayout
 * root holding one LottieAnimationView. inflate creates the view detached, adds it to the parent
 * only when asked, and always passes the inflated root to bind. bind looks up the animation view
 * by id and either returns the binding or throws NullPointerException naming that id.
 */
package com.daltatix.yhyyb.game.bussiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.daltatix.yhyyb.game.bussiness.R;
import unnamed.StringDecoder;

public final class WanGameBusinessDialogEnhancedRedpacketProcess1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the only child bound; any other views in the layout stay reachable only through
   * getRoot.
   */
  @NonNull
  public final LottieAnimationView lottieAnimView;

  private WanGameBusinessDialogEnhancedRedpacketProcess1Binding(@NonNull FrameLayout rootView, @NonNull LottieAnimationView lottieAnimView) {
    this.rootView = rootView;
    this.lottieAnimView = lottieAnimView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WanGameBusinessDialogEnhancedRedpacketProcess1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WanGameBusinessDialogEnhancedRedpacketProcess1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the call return the layout's own root; with true it would
    // return the parent, which bind cannot cast.
    View root = inflater.inflate(R.layout.wan_game_business_dialog_enhanced_redpacket_process_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WanGameBusinessDialogEnhancedRedpacketProcess1Binding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.lottieAnimView;
      // If the view with this id is not a LottieAnimationView, the assignment throws
      // ClassCastException before the null check runs.
      LottieAnimationView lottieAnimView = rootView.findViewById(id);
      if (lottieAnimView == null) {
        break missingId;
      }

      // Unlike most layouts here, the root is cast to FrameLayout; a root of any other type throws
      // ClassCastException.
      return new WanGameBusinessDialogEnhancedRedpacketProcess1Binding((FrameLayout) rootView, lottieAnimView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
