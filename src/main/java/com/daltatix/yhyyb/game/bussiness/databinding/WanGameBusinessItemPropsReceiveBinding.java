/*
 * Holds the LinearLayout root of the props receive item layout, with a tag text, an image and a
 * name text. Both inflate overloads create the view and pass it to bind. bind looks up the three
 * children by id and returns a holder only when all are present, so the fields are never null.
 * bind also works on a view inflated elsewhere. The first missing child aborts with a
 * NullPointerException whose message ends with its resource name.
 */
package com.daltatix.yhyyb.game.bussiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.daltatix.yhyyb.game.bussiness.R;
import unnamed.StringDecoder;

public final class WanGameBusinessItemPropsReceiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPropsTag;

  @NonNull
  public final ImageView ivProps;

  @NonNull
  public final TextView tvPropsName;

  /**
   * Private; only bind creates instances, and only after every lookup has succeeded.
   */
  private WanGameBusinessItemPropsReceiveBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPropsTag, @NonNull ImageView ivProps, @NonNull TextView tvPropsName) {
    this.rootView = rootView;
    this.tvPropsTag = tvPropsTag;
    this.ivProps = ivProps;
    this.tvPropsName = tvPropsName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WanGameBusinessItemPropsReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WanGameBusinessItemPropsReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout params; attaching is then
    // done explicitly by addView. attachToParent set to true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.wan_game_business_item_props_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WanGameBusinessItemPropsReceiveBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // Lookups run in order. If both tvPropsTag and ivProps are missing, tvPropsTag is found
    // missing first, so its id is the one reported.
    missingId: {
      id = R.id.tvPropsTag;
      TextView tvPropsTag = rootView.findViewById(id);
      if (tvPropsTag == null) {
        break missingId;
      }

      id = R.id.ivProps;
      ImageView ivProps = rootView.findViewById(id);
      if (ivProps == null) {
        break missingId;
      }

      id = R.id.tvPropsName;
      TextView tvPropsName = rootView.findViewById(id);
      if (tvPropsName == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new WanGameBusinessItemPropsReceiveBinding((LinearLayout) rootView, tvPropsTag, ivProps, tvPropsName);
    }
    // id holds the failed lookup's id at this point and is converted to a resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
