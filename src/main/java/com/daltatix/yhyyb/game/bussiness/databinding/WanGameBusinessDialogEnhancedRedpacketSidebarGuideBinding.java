/*
 * Ties the sidebar-guide layout to typed fields: a ConstraintLayout root with a single ImageView.
 * inflate creates the tree detached, attaches it only when asked, and passes the root to bind.
 * bind resolves ivEnter by id and returns the binding, or throws NullPointerException whose
 * message ends with that id's resource name.
 */
package com.daltatix.yhyyb.game.bussiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.daltatix.yhyyb.game.bussiness.R;
import unnamed.StringDecoder;

public final class WanGameBusinessDialogEnhancedRedpacketSidebarGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the only child bound by id; everything else in the layout is reached through getRoot.
   */
  @NonNull
  public final ImageView ivEnter;

  private WanGameBusinessDialogEnhancedRedpacketSidebarGuideBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivEnter) {
    this.rootView = rootView;
    this.ivEnter = ivEnter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WanGameBusinessDialogEnhancedRedpacketSidebarGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WanGameBusinessDialogEnhancedRedpacketSidebarGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater returns this layout's root, which is what bind needs to
    // cast.
    View root = inflater.inflate(R.layout.wan_game_business_dialog_enhanced_redpacket_sidebar_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WanGameBusinessDialogEnhancedRedpacketSidebarGuideBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ivEnter;
      // If two views share this id, findViewById binds the first one found in the hierarchy.
      ImageView ivEnter = rootView.findViewById(id);
      if (ivEnter == null) {
        break missingId;
      }

      // Here the root is cast to ConstraintLayout; a root of any other type throws
      // ClassCastException.
      return new WanGameBusinessDialogEnhancedRedpacketSidebarGuideBinding((ConstraintLayout) rootView, ivEnter);
    }
    // This is reached only when ivEnter was not found, so id is always R.id.ivEnter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
