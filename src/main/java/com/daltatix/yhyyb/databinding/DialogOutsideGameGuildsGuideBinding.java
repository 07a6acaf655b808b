/*
 * Binds the dialog_outside_game_guilds_guide layout, rooted at a FrameLayout, to its single child
 * with id iv1, which is typed as a LinearLayout. inflate inflates the layout and passes the root
 * to bind. bind returns the binding or throws a NullPointerException naming iv1 when that view is
 * absent.
 */
package com.daltatix.yhyyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.daltatix.yhyyb.R;
import unnamed.StringDecoder;

public final class DialogOutsideGameGuildsGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as LinearLayout. The result of findViewById is cast to this type when assigned, so the
   * view with id iv1 must be a LinearLayout or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout iv1;

  private DialogOutsideGameGuildsGuideBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout iv1) {
    this.rootView = rootView;
    this.iv1 = iv1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOutsideGameGuildsGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOutsideGameGuildsGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false sizes the root's layout params for that parent.
    // Attaching is left to addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_outside_game_guilds_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOutsideGameGuildsGuideBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv1;
      LinearLayout iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      // Both the root cast to FrameLayout and the iv1 cast above must hold for the binding to be
      // created.
      return new DialogOutsideGameGuildsGuideBinding((FrameLayout) rootView, iv1);
    }
    // With a single lookup, the message always ends with the resource name of iv1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
