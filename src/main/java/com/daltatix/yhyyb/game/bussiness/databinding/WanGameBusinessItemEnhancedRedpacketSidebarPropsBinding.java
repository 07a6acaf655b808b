/*
 * Holds the root FrameLayout of the sidebar props item layout and the three child views inside it.
 * Both inflate overloads build the view tree and pass it to bind. bind can also be called on a
 * view that was inflated elsewhere. bind finds every child by id and creates the holder only when
 * all three are present, so the public fields are never null. If a child is missing, bind throws a
 * NullPointerException whose message ends with that id's resource name.
 */
package com.daltatix.yhyyb.game.bussiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.daltatix.yhyyb.game.bussiness.R;
import unnamed.StringDecoder;

public final class WanGameBusinessItemEnhancedRedpacketSidebarPropsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivProps;

  @NonNull
  public final TextView tvPropsTag;

  @NonNull
  public final TextView tvNum;

  /**
   * Private, so an instance exists only after bind has found every child.
   */
  private WanGameBusinessItemEnhancedRedpacketSidebarPropsBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivProps, @NonNull TextView tvPropsTag, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivProps = ivProps;
    this.tvPropsTag = tvPropsTag;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WanGameBusinessItemEnhancedRedpacketSidebarPropsBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated with no parent, so no container layout params are applied and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WanGameBusinessItemEnhancedRedpacketSidebarPropsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false so that the parent still supplies its layout
    // params. It is added to the parent afterwards, which means a true flag with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.wan_game_business_item_enhanced_redpacket_sidebar_props, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WanGameBusinessItemEnhancedRedpacketSidebarPropsBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ivProps;
      ImageView ivProps = rootView.findViewById(id);
      if (ivProps == null) {
        break missingId;
      }

      id = R.id.tvPropsTag;
      TextView tvPropsTag = rootView.findViewById(id);
      if (tvPropsTag == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // The layout's root must be a FrameLayout, otherwise this cast throws ClassCastException.
      return new WanGameBusinessItemEnhancedRedpacketSidebarPropsBinding((FrameLayout) rootView, ivProps, tvPropsTag, tvNum);
    }
    // id still holds the lookup that failed. For example, a missing tvPropsTag leaves
    // R.id.tvPropsTag here, so the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
