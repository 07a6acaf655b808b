/*
 * Binds the dialog_guilds_explanations_tips layout, rooted at a LinearLayout, to one ImageView and
 * three TextViews held in final fields. Both inflate paths end in bind, which looks up ivClose,
 * tvInfo, tvCreate and tvJoin in that order. It throws a NullPointerException naming the first of
 * these that is missing. The fields are fixed at construction, and the class keeps no other state.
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

public final class DialogGuildsExplanationsTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvJoin;

  private DialogGuildsExplanationsTipsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull TextView tvInfo, @NonNull TextView tvCreate, @NonNull TextView tvJoin) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvInfo = tvInfo;
    this.tvCreate = tvCreate;
    this.tvJoin = tvJoin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuildsExplanationsTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created with no container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuildsExplanationsTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent here only shapes the root's layout params. Attaching happens in the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_guilds_explanations_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuildsExplanationsTipsBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ivClose;
      // findViewById checks the root itself and then its descendants, and returns the first view
      // carrying the id.
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvCreate;
      TextView tvCreate = rootView.findViewById(id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tvJoin;
      TextView tvJoin = rootView.findViewById(id);
      if (tvJoin == null) {
        break missingId;
      }

      // The cast holds only if the layout's root element is a LinearLayout.
      return new DialogGuildsExplanationsTipsBinding((LinearLayout) rootView, ivClose, tvInfo, tvCreate, tvJoin);
    }
    // The message ends with the full resource name of the id that failed, for example the name for
    // R.id.tvCreate when ivClose and tvInfo were found but tvCreate was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
