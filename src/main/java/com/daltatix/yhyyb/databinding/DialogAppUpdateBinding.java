/*
 * Binds the views of the dialog_app_update layout, whose root is a LinearLayout. inflate builds
 * the layout and passes its root to bind. bind looks up each child by id in field order and calls
 * the private constructor only when all are found, so every public field is non-null once an
 * instance exists. A failed lookup ends in a NullPointerException that names the missing id's
 * resource.
 */
package com.daltatix.yhyyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.daltatix.yhyyb.R;
import com.daltatix.yhyyb.views.DownloadProgressBar;
import unnamed.StringDecoder;

public final class DialogAppUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvVersionName;

  @NonNull
  public final TextView tvUpdateInfo;

  @NonNull
  public final TextView tvForceUpdate;

  @NonNull
  public final FrameLayout flOptionalUpdate;

  @NonNull
  public final TextView tvOptionalSkip;

  @NonNull
  public final TextView tvOptionalUpdate;

  @NonNull
  public final DownloadProgressBar pbDownload;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private DialogAppUpdateBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull TextView tvVersionName, @NonNull TextView tvUpdateInfo, @NonNull TextView tvForceUpdate, @NonNull FrameLayout flOptionalUpdate, @NonNull TextView tvOptionalSkip, @NonNull TextView tvOptionalUpdate, @NonNull DownloadProgressBar pbDownload) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvVersionName = tvVersionName;
    this.tvUpdateInfo = tvUpdateInfo;
    this.tvForceUpdate = tvForceUpdate;
    this.flOptionalUpdate = flOptionalUpdate;
    this.tvOptionalSkip = tvOptionalSkip;
    this.tvOptionalUpdate = tvOptionalUpdate;
    this.pbDownload = pbDownload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind. The binding never replaces it.
    return rootView;
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view afterwards. With attachToRoot true, inflate would
    // return the parent instead of the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.dialog_app_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppUpdateBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // Because id is set before each lookup, it holds the failing id when a break leaves the block.
    // Example: if tvUpdateInfo is absent, the block exits with id equal to R.id.tvUpdateInfo, and
    // later fields are never searched.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvVersionName;
      TextView tvVersionName = rootView.findViewById(id);
      if (tvVersionName == null) {
        break missingId;
      }

      id = R.id.tvUpdateInfo;
      TextView tvUpdateInfo = rootView.findViewById(id);
      if (tvUpdateInfo == null) {
        break missingId;
      }

      id = R.id.tvForceUpdate;
      TextView tvForceUpdate = rootView.findViewById(id);
      if (tvForceUpdate == null) {
        break missingId;
      }

      id = R.id.flOptionalUpdate;
      FrameLayout flOptionalUpdate = rootView.findViewById(id);
      if (flOptionalUpdate == null) {
        break missingId;
      }

      id = R.id.tvOptionalSkip;
      TextView tvOptionalSkip = rootView.findViewById(id);
      if (tvOptionalSkip == null) {
        break missingId;
      }

      id = R.id.tvOptionalUpdate;
      TextView tvOptionalUpdate = rootView.findViewById(id);
      if (tvOptionalUpdate == null) {
        break missingId;
      }

      id = R.id.pbDownload;
      // findViewById is generic, so the result is checked against DownloadProgressBar here. A view
      // of another class under this id throws ClassCastException rather than breaking out.
      DownloadProgressBar pbDownload = rootView.findViewById(id);
      if (pbDownload == null) {
        break missingId;
      }

      // The cast requires the passed root to be a LinearLayout. Any other root throws
      // ClassCastException here, even though every lookup has passed.
      return new DialogAppUpdateBinding((LinearLayout) rootView, ivClose, tvVersionName, tvUpdateInfo, tvForceUpdate, flOptionalUpdate, tvOptionalSkip, tvOptionalUpdate, pbDownload);
    }
    // getResourceName gives the id's full package:type/entry name. The message is
    // StringDecoder.decode's result followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
