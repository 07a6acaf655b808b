/*
 * Binds a floating action button group inflated straight into a parent, exposing the tvCreate,
 * tvExplanations and tvSearch TextViews and the ivGuilds ImageView. inflate refuses a null parent,
 * inflates the layout into it and binds that parent, which getRoot then returns. bind resolves the
 * four ids in turn and throws a NullPointerException naming the first one that is missing.
 */
package com.daltatix.yhyyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.daltatix.yhyyb.R;
import unnamed.StringDecoder;

public final class LayoutGuildsFloatingActionButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvExplanations;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ImageView ivGuilds;

  private LayoutGuildsFloatingActionButtonBinding(@NonNull View rootView, @NonNull TextView tvCreate, @NonNull TextView tvExplanations, @NonNull TextView tvSearch, @NonNull ImageView ivGuilds) {
    this.rootView = rootView;
    this.tvCreate = tvCreate;
    this.tvExplanations = tvExplanations;
    this.tvSearch = tvSearch;
    this.ivGuilds = ivGuilds;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuildsFloatingActionButtonBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // This check throws even though parent is annotated non-null; the message comes from
    // StringDecoder.
    if (parent == null) {
      throw new NullPointerException(StringDecoder.decode(""));
    }
    // The content is attached to parent by this call, which is why binding parent itself finds the
    // children.
    inflater.inflate(R.layout.layout_guilds_floating_action_button, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutGuildsFloatingActionButtonBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // Order matters only for the error: the first id that fails is the one reported.
      id = R.id.tvCreate;
      TextView tvCreate = rootView.findViewById(id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tvExplanations;
      TextView tvExplanations = rootView.findViewById(id);
      if (tvExplanations == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.ivGuilds;
      ImageView ivGuilds = rootView.findViewById(id);
      if (ivGuilds == null) {
        break missingId;
      }

      return new LayoutGuildsFloatingActionButtonBinding(rootView, tvCreate, tvExplanations, tvSearch, ivGuilds);
    }
    // Example: with tvCreate and tvExplanations found but tvSearch missing, id equals
    // R.id.tvSearch here, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
