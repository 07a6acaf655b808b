/*
 * Binds the views of the dialog_speed_pass_2 layout into final fields, so callers reach them
 * without lookups. The layout is a LinearLayout root holding a close image, a red bag image, three
 * image-and-text game pairs and an enter image. Both inflate overloads build the view tree from
 * R.layout.dialog_speed_pass_2 and pass its root to bind, which is also the entry point for a view
 * that is already inflated. bind resolves every id before constructing anything, so an instance
 * exists only when all nine children were found; otherwise it throws and no partial binding is
 * returned.
 */
package com.daltatix.yhyyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.daltatix.yhyyb.R;
import unnamed.StringDecoder;

public final class DialogSpeedPass2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRedBag;

  @NonNull
  public final ImageView ivGame1;

  @NonNull
  public final TextView tvGame1;

  @NonNull
  public final ImageView ivGame2;

  @NonNull
  public final TextView tvGame2;

  @NonNull
  public final ImageView ivGame3;

  @NonNull
  public final TextView tvGame3;

  @NonNull
  public final ImageView ivEnter;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling it.
   */
  private DialogSpeedPass2Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull ImageView ivRedBag, @NonNull ImageView ivGame1, @NonNull TextView tvGame1, @NonNull ImageView ivGame2, @NonNull TextView tvGame2, @NonNull ImageView ivGame3, @NonNull TextView tvGame3, @NonNull ImageView ivEnter) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivRedBag = ivRedBag;
    this.ivGame1 = ivGame1;
    this.tvGame1 = tvGame1;
    this.ivGame2 = ivGame2;
    this.tvGame2 = tvGame2;
    this.ivGame3 = ivGame3;
    this.tvGame3 = tvGame3;
    this.ivEnter = ivEnter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSpeedPass2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no LayoutParams from a container until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpeedPass2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below, while a given parent still
    // supplies layout params for the root. When attachToParent is true, parent must be non-null or
    // the addView call fails.
    View root = inflater.inflate(R.layout.dialog_speed_pass_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpeedPass2Binding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // Lookups run in field order, and id always holds the id of the view being sought, so after a
    // break it names the first missing one. Example: if ivGame2 is absent, ivClose through tvGame1
    // succeed, id is R.id.ivGame2 at the break, and the message ends with id/ivGame2.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivRedBag;
      ImageView ivRedBag = rootView.findViewById(id);
      if (ivRedBag == null) {
        break missingId;
      }

      id = R.id.ivGame1;
      ImageView ivGame1 = rootView.findViewById(id);
      if (ivGame1 == null) {
        break missingId;
      }

      id = R.id.tvGame1;
      TextView tvGame1 = rootView.findViewById(id);
      if (tvGame1 == null) {
        break missingId;
      }

      id = R.id.ivGame2;
      ImageView ivGame2 = rootView.findViewById(id);
      if (ivGame2 == null) {
        break missingId;
      }

      id = R.id.tvGame2;
      TextView tvGame2 = rootView.findViewById(id);
      if (tvGame2 == null) {
        break missingId;
      }

      id = R.id.ivGame3;
      ImageView ivGame3 = rootView.findViewById(id);
      if (ivGame3 == null) {
        break missingId;
      }

      id = R.id.tvGame3;
      TextView tvGame3 = rootView.findViewById(id);
      if (tvGame3 == null) {
        break missingId;
      }

      id = R.id.ivEnter;
      ImageView ivEnter = rootView.findViewById(id);
      if (ivEnter == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a root of any other type fails here with
      // ClassCastException rather than with the missing-view error.
      return new DialogSpeedPass2Binding((LinearLayout) rootView, ivClose, ivRedBag, ivGame1, tvGame1, ivGame2, tvGame2, ivGame3, tvGame3, ivEnter);
    }
    // getResourceName gives the id in package:type/entry form, so the exception names the child
    // that was not found; the text returned by StringDecoder.decode is placed in front of it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
