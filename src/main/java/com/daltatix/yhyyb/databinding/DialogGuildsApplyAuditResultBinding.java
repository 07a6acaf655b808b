/*
 * Binds the dialog_guilds_apply_audit_result layout, rooted at a ConstraintLayout, to six typed
 * fields: two ImageViews, a plain View, two TextViews and a RecyclerView. inflate inflates the
 * layout and hands the root to bind, and bind can also be called on a root inflated elsewhere.
 * Lookups run in a fixed order, and the object is created only after all of them succeed.
 * Otherwise a NullPointerException names the first id that was not found.
 */
package com.daltatix.yhyyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.daltatix.yhyyb.R;
import unnamed.StringDecoder;

public final class DialogGuildsApplyAuditResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv1;

  /**
   * Held as a plain View, so callers need a cast to use any type-specific methods.
   */
  @NonNull
  public final View v2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only the view reference is kept. This code sets no adapter or layout manager, so callers must
   * set them.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final ImageView ivClose;

  private DialogGuildsApplyAuditResultBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv1, @NonNull View v2, @NonNull TextView tvTitle, @NonNull RecyclerView rvList, @NonNull TextView tvGo, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.v2 = v2;
    this.tvTitle = tvTitle;
    this.rvList = rvList;
    this.tvGo = tvGo;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuildsApplyAuditResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuildsApplyAuditResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching the root. A true attachToParent needs a
    // non-null parent for the addView call.
    View root = inflater.inflate(R.layout.dialog_guilds_apply_audit_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuildsApplyAuditResultBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv1;
      // The order of the checks decides which id is reported when several are missing. iv1 is
      // checked first, so a layout lacking both iv1 and ivClose reports iv1.
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = rootView.findViewById(id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvGo;
      TextView tvGo = rootView.findViewById(id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here.
      return new DialogGuildsApplyAuditResultBinding((ConstraintLayout) rootView, iv1, v2, tvTitle, rvList, tvGo, ivClose);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message names the
    // view instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
