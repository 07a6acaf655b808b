/*
 * Binds a widget layout holding three game slots to typed fields; each slot is one image, a name
 * text and a description text. Callers either inflate the layout through an inflate overload or
 * pass an already inflated tree to bind. Both paths end in bind, which looks up all nine child
 * views by id and only then calls the private constructor. The binding keeps nothing but these
 * final references, so one instance belongs to one inflated tree for its whole life.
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

/**
 * The constructor is private and only bind calls it, so every public field is non-null once an
 * instance exists.
 */
public final class LayoutWidgetGameEntry42Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGameLogo1;

  @NonNull
  public final TextView tvGameName1;

  @NonNull
  public final TextView tvGameDesc1;

  @NonNull
  public final ImageView ivGameLogo2;

  @NonNull
  public final TextView tvGameName2;

  @NonNull
  public final TextView tvGameDesc2;

  @NonNull
  public final ImageView ivGameLogo3;

  @NonNull
  public final TextView tvGameName3;

  @NonNull
  public final TextView tvGameDesc3;

  /**
   * Only stores the references; all null checks have already passed in bind before this runs.
   */
  private LayoutWidgetGameEntry42Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivGameLogo1, @NonNull TextView tvGameName1, @NonNull TextView tvGameDesc1, @NonNull ImageView ivGameLogo2, @NonNull TextView tvGameName2, @NonNull TextView tvGameDesc2, @NonNull ImageView ivGameLogo3, @NonNull TextView tvGameName3, @NonNull TextView tvGameDesc3) {
    this.rootView = rootView;
    this.ivGameLogo1 = ivGameLogo1;
    this.tvGameName1 = tvGameName1;
    this.tvGameDesc1 = tvGameDesc1;
    this.ivGameLogo2 = ivGameLogo2;
    this.tvGameName2 = tvGameName2;
    this.tvGameDesc2 = tvGameDesc2;
    this.ivGameLogo3 = ivGameLogo3;
    this.tvGameName3 = tvGameName3;
    this.tvGameDesc3 = tvGameDesc3;
  }

  /**
   * Returns the same LinearLayout that bind received, which is the top view of the inflated
   * layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static LayoutWidgetGameEntry42Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWidgetGameEntry42Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach is false lets the inflater build layout params for that
    // parent's type without adding the view yet.
    View root = inflater.inflate(R.layout.layout_widget_game_entry_42, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWidgetGameEntry42Binding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // Lookups run in field order, so when several ids are missing the exception names the first
    // one in this sequence, starting with ivGameLogo1.
    missingId: {
      id = R.id.ivGameLogo1;
      ImageView ivGameLogo1 = rootView.findViewById(id);
      if (ivGameLogo1 == null) {
        break missingId;
      }

      id = R.id.tvGameName1;
      TextView tvGameName1 = rootView.findViewById(id);
      if (tvGameName1 == null) {
        break missingId;
      }

      id = R.id.tvGameDesc1;
      TextView tvGameDesc1 = rootView.findViewById(id);
      if (tvGameDesc1 == null) {
        break missingId;
      }

      id = R.id.ivGameLogo2;
      ImageView ivGameLogo2 = rootView.findViewById(id);
      if (ivGameLogo2 == null) {
        break missingId;
      }

      id = R.id.tvGameName2;
      TextView tvGameName2 = rootView.findViewById(id);
      if (tvGameName2 == null) {
        break missingId;
      }

      id = R.id.tvGameDesc2;
      TextView tvGameDesc2 = rootView.findViewById(id);
      if (tvGameDesc2 == null) {
        break missingId;
      }

      id = R.id.ivGameLogo3;
      ImageView ivGameLogo3 = rootView.findViewById(id);
      if (ivGameLogo3 == null) {
        break missingId;
      }

      id = R.id.tvGameName3;
      TextView tvGameName3 = rootView.findViewById(id);
      if (tvGameName3 == null) {
        break missingId;
      }

      id = R.id.tvGameDesc3;
      TextView tvGameDesc3 = rootView.findViewById(id);
      if (tvGameDesc3 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new LayoutWidgetGameEntry42Binding((LinearLayout) rootView, ivGameLogo1, tvGameName1, tvGameDesc1, ivGameLogo2, tvGameName2, tvGameDesc2, ivGameLogo3, tvGameName3, tvGameDesc3);
    }
    // Reached only through a break, so id still holds the view id that was not found;
    // getResourceName turns it into a package:type/entry string that ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
