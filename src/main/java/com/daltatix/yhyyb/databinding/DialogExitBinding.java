/*
 * Binds the dialog_exit layout: a LinearLayout root with a close image, a tip text, a cancel text
 * and a confirm text. inflate builds the hierarchy and always hands it to bind. bind checks each
 * id in field order and constructs the binding only after all four are found, so callers never see
 * a null field. The first missing view is reported by resource name in a NullPointerException.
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

public final class DialogExitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView exitCloseImg;

  @NonNull
  public final TextView exitTipText;

  @NonNull
  public final TextView exitCancelText;

  @NonNull
  public final TextView exitConfirmText;

  /**
   * Private constructor; bind is the only path to an instance.
   */
  private DialogExitBinding(@NonNull LinearLayout rootView, @NonNull ImageView exitCloseImg, @NonNull TextView exitTipText, @NonNull TextView exitCancelText, @NonNull TextView exitConfirmText) {
    this.rootView = rootView;
    this.exitCloseImg = exitCloseImg;
    this.exitTipText = exitTipText;
    this.exitCancelText = exitCancelText;
    this.exitConfirmText = exitConfirmText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates detached and without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the dialog's root rather than the parent. The
    // optional addView then attaches that root.
    View root = inflater.inflate(R.layout.dialog_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // Order: exitCloseImg, exitTipText, exitCancelText, exitConfirmText. Example: with
    // exitCancelText absent, the first two lookups succeed, the block exits at the third, and
    // exitConfirmText is not searched.
    missingId: {
      id = R.id.exitCloseImg;
      ImageView exitCloseImg = rootView.findViewById(id);
      if (exitCloseImg == null) {
        break missingId;
      }

      id = R.id.exitTipText;
      TextView exitTipText = rootView.findViewById(id);
      if (exitTipText == null) {
        break missingId;
      }

      id = R.id.exitCancelText;
      TextView exitCancelText = rootView.findViewById(id);
      if (exitCancelText == null) {
        break missingId;
      }

      id = R.id.exitConfirmText;
      TextView exitConfirmText = rootView.findViewById(id);
      if (exitConfirmText == null) {
        break missingId;
      }

      // Casting the root requires a LinearLayout, and the cast runs only after every lookup
      // passes.
      return new DialogExitBinding((LinearLayout) rootView, exitCloseImg, exitTipText, exitCancelText, exitConfirmText);
    }
    // Looks up the failing id's resource name and appends it to StringDecoder.decode's result for
    // the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
