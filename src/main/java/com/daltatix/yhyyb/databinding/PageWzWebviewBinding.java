/*
 * Binds the page_wz_webview layout, whose only child of interest is the app's WzWebView. inflate
 * builds the tree and passes it to bind. bind finds the web view by id and keeps it with the root.
 * The root must be a FrameLayout, and a missing web view is thrown as a NullPointerException
 * naming its id.
 */
package com.daltatix.yhyyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.daltatix.yhyyb.R;
import com.daltatix.yhyyb.web.WzWebView;
import unnamed.StringDecoder;

public final class PageWzWebviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WzWebView wzWebView;

  private PageWzWebviewBinding(@NonNull FrameLayout rootView, @NonNull WzWebView wzWebView) {
    this.rootView = rootView;
    this.wzWebView = wzWebView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageWzWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageWzWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so it, not the parent, comes back; attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.page_wz_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageWzWebviewBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.wzWebView;
      WzWebView wzWebView = rootView.findViewById(id);
      if (wzWebView == null) {
        break missingId;
      }

      // Reached only when the web view was found; the cast needs a FrameLayout root.
      return new PageWzWebviewBinding((FrameLayout) rootView, wzWebView);
    }
    // id is the web view's id, the only lookup, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
