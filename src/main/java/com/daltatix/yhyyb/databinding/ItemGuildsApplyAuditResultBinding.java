/*
 * Gives typed, final references to a vPoint view, a guild name text and a status text of the
 * item_guilds_apply_audit_result layout under a LinearLayout root. inflate builds the tree and
 * passes it to bind, which looks up the three views by id in order. bind returns an instance only
 * when all three exist, otherwise throwing with the name of the first absent id.
 */
package com.daltatix.yhyyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.daltatix.yhyyb.R;
import unnamed.StringDecoder;

public final class ItemGuildsApplyAuditResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View vPoint;

  @NonNull
  public final TextView tvGuildsName;

  @NonNull
  public final TextView tvStatus;

  private ItemGuildsApplyAuditResultBinding(@NonNull LinearLayout rootView, @NonNull View vPoint, @NonNull TextView tvGuildsName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.vPoint = vPoint;
    this.tvGuildsName = tvGuildsName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuildsApplyAuditResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuildsApplyAuditResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the root is added to it below just when attachToParent
    // is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_guilds_apply_audit_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuildsApplyAuditResultBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.vPoint;
      // Looked up as a plain View, so any view type with this id satisfies the check.
      View vPoint = rootView.findViewById(id);
      if (vPoint == null) {
        break missingId;
      }

      id = R.id.tvGuildsName;
      TextView tvGuildsName = rootView.findViewById(id);
      if (tvGuildsName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ItemGuildsApplyAuditResultBinding((LinearLayout) rootView, vPoint, tvGuildsName, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
