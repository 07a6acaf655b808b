/*
 * Binds the props scene layout, a FrameLayout holding a request panel, a receive panel and a
 * highlight tips widget. Each panel has two item sub-layouts plus a button image and label.
 * inflate delegates to bind. bind resolves fifteen members in order and hands the root of each
 * item sub-layout to that item's own binding class. If any id is absent, bind throws naming the
 * first one. All fields are final and set once, so the object reflects the view tree at bind time.
 */
package com.daltatix.yhyyb.game.bussiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.daltatix.yhyyb.game.bussiness.R;
import com.daltatix.yhyyb.game.bussiness.widget.props.GamePropsHighlightTips;
import unnamed.StringDecoder;

public final class WanGameBusinessDialogPropsScene1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout clRequest;

  @NonNull
  public final ImageView ivRequestClose;

  @NonNull
  public final TextView tvRequestTitle;

  /**
   * Holds a nested binding built from the redBagRequestItem sub-layout root, not a plain view. Its
   * inner views are reached through this object rather than through the outer root.
   */
  @NonNull
  public final WanGameBusinessItemPropsRequestBinding redBagRequestItem;

  @NonNull
  public final WanGameBusinessItemPropsRequestBinding propsRequestItem;

  @NonNull
  public final ImageView ivRequestBtn;

  @NonNull
  public final TextView tvRequestBtn;

  @NonNull
  public final ConstraintLayout clReceive;

  @NonNull
  public final TextView tvReceiveTips;

  @NonNull
  public final WanGameBusinessItemPropsReceiveBinding redBagReceiveItem;

  @NonNull
  public final WanGameBusinessItemPropsReceiveBinding propsReceiveItem;

  @NonNull
  public final ImageView ivReceiveBtn;

  @NonNull
  public final TextView tvReceiveBtn;

  /**
   * Holds a custom widget type. The view carrying this id in the layout must be a
   * GamePropsHighlightTips.
   */
  @NonNull
  public final GamePropsHighlightTips gamePropsHighlightTips;

  private WanGameBusinessDialogPropsScene1Binding(@NonNull FrameLayout rootView, @NonNull LinearLayout clRequest, @NonNull ImageView ivRequestClose, @NonNull TextView tvRequestTitle, @NonNull WanGameBusinessItemPropsRequestBinding redBagRequestItem, @NonNull WanGameBusinessItemPropsRequestBinding propsRequestItem, @NonNull ImageView ivRequestBtn, @NonNull TextView tvRequestBtn, @NonNull ConstraintLayout clReceive, @NonNull TextView tvReceiveTips, @NonNull WanGameBusinessItemPropsReceiveBinding redBagReceiveItem, @NonNull WanGameBusinessItemPropsReceiveBinding propsReceiveItem, @NonNull ImageView ivReceiveBtn, @NonNull TextView tvReceiveBtn, @NonNull GamePropsHighlightTips gamePropsHighlightTips) {
    this.rootView = rootView;
    this.clRequest = clRequest;
    this.ivRequestClose = ivRequestClose;
    this.tvRequestTitle = tvRequestTitle;
    this.redBagRequestItem = redBagRequestItem;
    this.propsRequestItem = propsRequestItem;
    this.ivRequestBtn = ivRequestBtn;
    this.tvRequestBtn = tvRequestBtn;
    this.clReceive = clReceive;
    this.tvReceiveTips = tvReceiveTips;
    this.redBagReceiveItem = redBagReceiveItem;
    this.propsReceiveItem = propsReceiveItem;
    this.ivReceiveBtn = ivReceiveBtn;
    this.tvReceiveBtn = tvReceiveBtn;
    this.gamePropsHighlightTips = gamePropsHighlightTips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WanGameBusinessDialogPropsScene1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WanGameBusinessDialogPropsScene1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false yields parent-specific layout params without adding
    // the view. The explicit addView below then attaches it exactly once, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.wan_game_business_dialog_props_scene_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WanGameBusinessDialogPropsScene1Binding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.clRequest;
      LinearLayout clRequest = rootView.findViewById(id);
      if (clRequest == null) {
        break missingId;
      }

      id = R.id.ivRequestClose;
      ImageView ivRequestClose = rootView.findViewById(id);
      if (ivRequestClose == null) {
        break missingId;
      }

      id = R.id.tvRequestTitle;
      TextView tvRequestTitle = rootView.findViewById(id);
      if (tvRequestTitle == null) {
        break missingId;
      }

      id = R.id.redBagRequestItem;
      // The sub-layout root is fetched as a plain View first. A missing id then breaks out here,
      // before any nested bind runs, so only a found root is passed on.
      View redBagRequestItem_ = rootView.findViewById(id);
      if (redBagRequestItem_ == null) {
        break missingId;
      }
      // Both request items use the same item binding, so their inner ids can repeat. Binding each
      // from its own sub-layout root keeps redBagRequestItem and propsRequestItem pointing at
      // separate children.
      WanGameBusinessItemPropsRequestBinding redBagRequestItem = WanGameBusinessItemPropsRequestBinding.bind(redBagRequestItem_);

      id = R.id.propsRequestItem;
      View propsRequestItem_ = rootView.findViewById(id);
      if (propsRequestItem_ == null) {
        break missingId;
      }
      // This item is bound from the second sub-layout root. A failure inside the nested bind comes
      // from that class, not from the missingId handling here.
      WanGameBusinessItemPropsRequestBinding propsRequestItem = WanGameBusinessItemPropsRequestBinding.bind(propsRequestItem_);

      id = R.id.ivRequestBtn;
      ImageView ivRequestBtn = rootView.findViewById(id);
      if (ivRequestBtn == null) {
        break missingId;
      }

      id = R.id.tvRequestBtn;
      TextView tvRequestBtn = rootView.findViewById(id);
      if (tvRequestBtn == null) {
        break missingId;
      }

      id = R.id.clReceive;
      ConstraintLayout clReceive = rootView.findViewById(id);
      if (clReceive == null) {
        break missingId;
      }

      id = R.id.tvReceiveTips;
      TextView tvReceiveTips = rootView.findViewById(id);
      if (tvReceiveTips == null) {
        break missingId;
      }

      id = R.id.redBagReceiveItem;
      View redBagReceiveItem_ = rootView.findViewById(id);
      if (redBagReceiveItem_ == null) {
        break missingId;
      }
      // The receive items follow the same two-step pattern with the receive item binding: find the
      // root, break out on null, then bind the subtree.
      WanGameBusinessItemPropsReceiveBinding redBagReceiveItem = WanGameBusinessItemPropsReceiveBinding.bind(redBagReceiveItem_);

      id = R.id.propsReceiveItem;
      View propsReceiveItem_ = rootView.findViewById(id);
      if (propsReceiveItem_ == null) {
        break missingId;
      }
      WanGameBusinessItemPropsReceiveBinding propsReceiveItem = WanGameBusinessItemPropsReceiveBinding.bind(propsReceiveItem_);

      id = R.id.ivReceiveBtn;
      ImageView ivReceiveBtn = rootView.findViewById(id);
      if (ivReceiveBtn == null) {
        break missingId;
      }

      id = R.id.tvReceiveBtn;
      TextView tvReceiveBtn = rootView.findViewById(id);
      if (tvReceiveBtn == null) {
        break missingId;
      }

      id = R.id.gamePropsHighlightTips;
      // findViewById's result is cast on assignment, so a view with this id of another type throws
      // ClassCastException rather than breaking out.
      GamePropsHighlightTips gamePropsHighlightTips = rootView.findViewById(id);
      if (gamePropsHighlightTips == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout. The nested bindings are passed in
      // already bound, so the constructor only stores references.
      return new WanGameBusinessDialogPropsScene1Binding((FrameLayout) rootView, clRequest, ivRequestClose, tvRequestTitle, redBagRequestItem, propsRequestItem, ivRequestBtn, tvRequestBtn, clReceive, tvReceiveTips, redBagReceiveItem, propsReceiveItem, ivReceiveBtn, tvReceiveBtn, gamePropsHighlightTips);
    }
    // id names the first missing member in lookup order. For example, if clRequest exists but
    // ivRequestClose does not, the message ends with the resource name of ivRequestClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
