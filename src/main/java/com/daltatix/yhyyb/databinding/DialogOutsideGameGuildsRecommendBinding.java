/*
 * Binds the dialog_outside_game_guilds_recommend layout, rooted at a FrameLayout, to a
 * RecyclerView and an ImageView. Both inflate overloads inflate the layout and pass the root to
 * bind. bind finds rvGuilds and then ivClose, and returns a binding only when both exist.
 * Otherwise it throws a NullPointerException naming the missing id.
 */
package com.daltatix.yhyyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.daltatix.yhyyb.R;
import unnamed.StringDecoder;

public final class DialogOutsideGameGuildsRecommendBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Only the view is stored. No adapter or layout manager is set here, so callers must set them
   * before the list shows anything.
   */
  @NonNull
  public final RecyclerView rvGuilds;

  @NonNull
  public final ImageView ivClose;

  private DialogOutsideGameGuildsRecommendBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvGuilds, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.rvGuilds = rvGuilds;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOutsideGameGuildsRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOutsideGameGuildsRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent influences only the layout params of the root. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_outside_game_guilds_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOutsideGameGuildsRecommendBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.rvGuilds;
      // rvGuilds is looked up first. If both views are missing, the error names rvGuilds.
      RecyclerView rvGuilds = rootView.findViewById(id);
      if (rvGuilds == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new DialogOutsideGameGuildsRecommendBinding((FrameLayout) rootView, rvGuilds, ivClose);
    }
    // The message ends with the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
