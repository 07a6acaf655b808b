/*
 * Binds a bottom tab inflated into a caller-supplied parent, holding the tabImg ImageView and the
 * tabText TextView. inflate adds the layout's content to parent and binds parent, so getRoot is
 * that parent. bind looks up the image first and then the text, and throws on the first one
 * absent.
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

public final class LayoutHomeBottomTabBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView tabImg;

  @NonNull
  public final TextView tabText;

  private LayoutHomeBottomTabBinding(@NonNull View rootView, @NonNull ImageView tabImg, @NonNull TextView tabText) {
    this.rootView = rootView;
    this.tabImg = tabImg;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeBottomTabBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent is turned away with an explicit NullPointerException carrying a StringDecoder
    // message.
    if (parent == null) {
      throw new NullPointerException(StringDecoder.decode(""));
    }
    // The inflater attaches to a non-null root, so the tab's views become children of parent.
    inflater.inflate(R.layout.layout_home_bottom_tab, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutHomeBottomTabBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tabImg;
      ImageView tabImg = rootView.findViewById(id);
      if (tabImg == null) {
        break missingId;
      }

      id = R.id.tabText;
      TextView tabText = rootView.findViewById(id);
      if (tabText == null) {
        break missingId;
      }

      return new LayoutHomeBottomTabBinding(rootView, tabImg, tabText);
    }
    // If tabImg is present but tabText is not, id was last set to R.id.tabText, so that name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
