/*
 * Binds the dialog_enhance_red_packet_daily_cash layout: a LinearLayout root with a close image, a
 * cash text and a go image. inflate delegates to bind, which looks up the three children in order
 * and returns a binding only when all are present. Otherwise it throws with the resource name of
 * the first absent id.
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

public final class DialogEnhanceRedPacketDailyCashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final ImageView ivGo;

  /**
   * Only bind calls this constructor, and only with non-null views.
   */
  private DialogEnhanceRedPacketDailyCashBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull TextView tvCash, @NonNull ImageView ivGo) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvCash = tvCash;
    this.ivGo = ivGo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnhanceRedPacketDailyCashBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root keeps only its own layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnhanceRedPacketDailyCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, so bind can
    // cast it. A requested attach is done separately by addView.
    View root = inflater.inflate(R.layout.dialog_enhance_red_packet_daily_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnhanceRedPacketDailyCashBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // The search runs ivClose, tvCash, ivGo, so the go control is an ImageView, not a TextView. If
    // tvCash and ivGo are both missing, the message names tvCash.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvCash;
      TextView tvCash = rootView.findViewById(id);
      if (tvCash == null) {
        break missingId;
      }

      id = R.id.ivGo;
      ImageView ivGo = rootView.findViewById(id);
      if (ivGo == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogEnhanceRedPacketDailyCashBinding((LinearLayout) rootView, ivClose, tvCash, ivGo);
    }
    // Resolves the last id tried to its full resource name and appends it to
    // StringDecoder.decode's result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
