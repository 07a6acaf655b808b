/*
 * Binds the dialog_cpl_game_guide layout, a LinearLayout root with a close image, an icon image, a
 * title and a go text. inflate creates the hierarchy and hands the root to bind. bind checks each
 * id in declaration order, and the constructor runs only once all four are present. A missing view
 * becomes a NullPointerException carrying that id's resource name.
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

public final class DialogCplGameGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvGo;

  /**
   * Only bind calls this, so every argument has already been checked to be non-null.
   */
  private DialogCplGameGuideBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull ImageView ivIcon, @NonNull TextView tvTitle, @NonNull TextView tvGo) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.tvGo = tvGo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCplGameGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the views with no parent and leaves them unattached; the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCplGameGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the returned view is the dialog's own root rather than the parent, then
    // attaches it manually when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_cpl_game_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCplGameGuideBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // Order of checks: ivClose, ivIcon, tvTitle, tvGo. Example: with only ivIcon missing, ivClose
    // is found, the break fires at ivIcon, and id names ivIcon in the message.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      // ivIcon and ivClose are both ImageViews under separate ids, and each must be found on its
      // own.
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvGo;
      TextView tvGo = rootView.findViewById(id);
      if (tvGo == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogCplGameGuideBinding((LinearLayout) rootView, ivClose, ivIcon, tvTitle, tvGo);
    }
    // Builds the error text by appending the missing id's full resource name to
    // StringDecoder.decode's result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
