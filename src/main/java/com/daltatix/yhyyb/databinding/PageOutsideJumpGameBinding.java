/*
 * Holds typed references to eleven views under the FrameLayout root of the page_outside_jump_game
 * layout. Among them are custom types such as GradientView, SpeedPassEnterView, MinAbleTabLayout,
 * StatusLayout and GuildsFloatingActionButton, alongside a Banner and a ViewPager2. inflate builds
 * the tree and delegates to bind, and bind can also be given a tree inflated elsewhere. bind
 * resolves every child by id in field order and either constructs the binding with all of them or
 * throws a NullPointerException naming the first missing id, so no field of a returned binding is
 * null.
 */
package com.daltatix.yhyyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.daltatix.yhyyb.R;
import com.daltatix.yhyyb.home.SpeedPassEnterView;
import com.daltatix.yhyyb.home.outside_jump.guilds.GuildsFloatingActionButton;
import com.daltatix.yhyyb.views.GradientView;
import com.daltatix.yhyyb.views.MinAbleTabLayout;
import com.daltatix.yhyyb.views.StatusLayout;
import com.youth.banner.Banner;
import unnamed.StringDecoder;

public final class PageOutsideJumpGameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as GradientView, not ImageView, so callers get GradientView's methods and the view under
   * this id must be one.
   */
  @NonNull
  public final GradientView ivHeaderBg;

  /**
   * A FrameLayout that is distinct from the root and found by its own id.
   */
  @NonNull
  public final FrameLayout bgSearch;

  @NonNull
  public final Banner searchBanner;

  @NonNull
  public final ImageView ivPersonRankEnter;

  @NonNull
  public final SpeedPassEnterView speedPassEnterView;

  @NonNull
  public final MinAbleTabLayout tbClassification;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final ViewPager2 vp2Classification;

  @NonNull
  public final ImageView ivMineGuilds;

  @NonNull
  public final GuildsFloatingActionButton guildsFloatingActionButton;

  /**
   * A second FrameLayout child; it and bgSearch share the root's class but are separate views.
   */
  @NonNull
  public final FrameLayout flDialogContainer;

  /**
   * Arguments are positional and several share a type: ivPersonRankEnter and ivMineGuilds are both
   * ImageViews, and bgSearch and flDialogContainer are both FrameLayouts. Reordering parameters
   * without matching the call in bind would swap views silently.
   */
  private PageOutsideJumpGameBinding(@NonNull FrameLayout rootView, @NonNull GradientView ivHeaderBg, @NonNull FrameLayout bgSearch, @NonNull Banner searchBanner, @NonNull ImageView ivPersonRankEnter, @NonNull SpeedPassEnterView speedPassEnterView, @NonNull MinAbleTabLayout tbClassification, @NonNull StatusLayout statusLayout, @NonNull ViewPager2 vp2Classification, @NonNull ImageView ivMineGuilds, @NonNull GuildsFloatingActionButton guildsFloatingActionButton, @NonNull FrameLayout flDialogContainer) {
    this.rootView = rootView;
    this.ivHeaderBg = ivHeaderBg;
    this.bgSearch = bgSearch;
    this.searchBanner = searchBanner;
    this.ivPersonRankEnter = ivPersonRankEnter;
    this.speedPassEnterView = speedPassEnterView;
    this.tbClassification = tbClassification;
    this.statusLayout = statusLayout;
    this.vp2Classification = vp2Classification;
    this.ivMineGuilds = ivMineGuilds;
    this.guildsFloatingActionButton = guildsFloatingActionButton;
    this.flDialogContainer = flDialogContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageOutsideJumpGameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageOutsideJumpGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and parent only lends layout params. addView below
    // attaches when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.page_outside_jump_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageOutsideJumpGameBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // Eleven lookups run in field order and id is set before each, so the message names the
    // earliest missing child. If searchBanner and flDialogContainer are both absent, the block is
    // left at searchBanner and the later views are never searched.
    missingId: {
      id = R.id.ivHeaderBg;
      GradientView ivHeaderBg = rootView.findViewById(id);
      if (ivHeaderBg == null) {
        break missingId;
      }

      id = R.id.bgSearch;
      FrameLayout bgSearch = rootView.findViewById(id);
      if (bgSearch == null) {
        break missingId;
      }

      id = R.id.searchBanner;
      Banner searchBanner = rootView.findViewById(id);
      if (searchBanner == null) {
        break missingId;
      }

      id = R.id.ivPersonRankEnter;
      ImageView ivPersonRankEnter = rootView.findViewById(id);
      if (ivPersonRankEnter == null) {
        break missingId;
      }

      id = R.id.speedPassEnterView;
      SpeedPassEnterView speedPassEnterView = rootView.findViewById(id);
      if (speedPassEnterView == null) {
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

      id = R.id.ivMineGuilds;
      ImageView ivMineGuilds = rootView.findViewById(id);
      if (ivMineGuilds == null) {
        break missingId;
      }

      id = R.id.guildsFloatingActionButton;
      GuildsFloatingActionButton guildsFloatingActionButton = rootView.findViewById(id);
      if (guildsFloatingActionButton == null) {
        break missingId;
      }

      id = R.id.flDialogContainer;
      FrameLayout flDialogContainer = rootView.findViewById(id);
      if (flDialogContainer == null) {
        break missingId;
      }

      // The root must be a FrameLayout; otherwise this cast throws ClassCastException, even though
      // all lookups have already succeeded.
      return new PageOutsideJumpGameBinding((FrameLayout) rootView, ivHeaderBg, bgSearch, searchBanner, ivPersonRankEnter, speedPassEnterView, tbClassification, statusLayout, vp2Classification, ivMineGuilds, guildsFloatingActionButton, flDialogContainer);
    }
    // Reached only through a break; the resource name is resolved from the id that was current
    // when the block ended.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
