/*
 * Binds the view_guide_item layout: one image inside a FrameLayout root. inflate builds the tree
 * and passes it to bind. bind looks up the image by id and keeps it with the root. When the image
 * is missing, bind throws a NullPointerException whose message holds the image id's resource name.
 */
package com.daltatix.yhyyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.daltatix.yhyyb.R;
import unnamed.StringDecoder;

public final class ViewGuideItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView guideItemImage0;

  private ViewGuideItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView guideItemImage0) {
    this.rootView = rootView;
    this.guideItemImage0 = guideItemImage0;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGuideItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the item gets no layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so it comes back itself. Attaching is done by hand, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_guide_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuideItemBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.guideItemImage0;
      ImageView guideItemImage0 = rootView.findViewById(id);
      if (guideItemImage0 == null) {
        break missingId;
      }

      // Reached only when the image was found; the cast needs a FrameLayout root.
      return new ViewGuideItemBinding((FrameLayout) rootView, guideItemImage0);
    }
    // The only lookup is the image, so a failure always names guideItemImage0's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
