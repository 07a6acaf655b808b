/*
 * Binds the sidebar entry layout by inflating its children into a caller's parent, which then acts
 * as the root. inflate therefore demands a non-null parent. bind finds two images and a plain view
 * called redPoint beneath that parent. The holder exists only when all three are found, so the
 * fields are never null. A missing child ends in a NullPointerException carrying that id's
 * resource name.
 */
package com.daltatix.yhyyb.game.bussiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.daltatix.yhyyb.game.bussiness.R;
import unnamed.StringDecoder;

public final class WanGameBusinessLayoutEnhancedRedpacketSidebarEnterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivEnter;

  @NonNull
  public final ImageView ivDailyCashTips;

  /**
   * Typed only as View, so any view type under R.id.redPoint is accepted without a cast failure.
   */
  @NonNull
  public final View redPoint;

  private WanGameBusinessLayoutEnhancedRedpacketSidebarEnterBinding(@NonNull View rootView, @NonNull ImageView ivEnter, @NonNull ImageView ivDailyCashTips, @NonNull View redPoint) {
    this.rootView = rootView;
    this.ivEnter = ivEnter;
    this.ivDailyCashTips = ivDailyCashTips;
    this.redPoint = redPoint;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WanGameBusinessLayoutEnhancedRedpacketSidebarEnterBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The null check comes before inflating, so a null parent fails before any view is added.
    if (parent == null) {
      throw new NullPointerException(StringDecoder.decode(""));
    }
    // Inflating with a non-null root and no flag attaches the layout's children to parent.
    inflater.inflate(R.layout.wan_game_business_layout_enhanced_redpacket_sidebar_enter, parent);
    return bind(parent);
  }

  @NonNull
  public static WanGameBusinessLayoutEnhancedRedpacketSidebarEnterBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // Lookups stop at the first miss. If ivDailyCashTips is absent, ivEnter is discarded and
    // R.id.ivDailyCashTips is the id reported.
    missingId: {
      id = R.id.ivEnter;
      ImageView ivEnter = rootView.findViewById(id);
      if (ivEnter == null) {
        break missingId;
      }

      id = R.id.ivDailyCashTips;
      ImageView ivDailyCashTips = rootView.findViewById(id);
      if (ivDailyCashTips == null) {
        break missingId;
      }

      id = R.id.redPoint;
      View redPoint = rootView.findViewById(id);
      if (redPoint == null) {
        break missingId;
      }

      // The root is a plain View, so no cast is needed.
      return new WanGameBusinessLayoutEnhancedRedpacketSidebarEnterBinding(rootView, ivEnter, ivDailyCashTips, redPoint);
    }
    // Produces the resource name of the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
