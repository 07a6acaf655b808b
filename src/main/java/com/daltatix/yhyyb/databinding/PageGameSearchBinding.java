/*
 * Binds the game search page: a back image, a search EditText, a delete image, a search text and a
 * FrameLayout container under a LinearLayout root. Both inflate overloads pass the new root to
 * bind. bind resolves the five children in a fixed order and calls the private constructor only
 * when all of them exist. The first missing one is reported through a NullPointerException naming
 * its id.
 */
package com.daltatix.yhyyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.daltatix.yhyyb.R;
import unnamed.StringDecoder;

/**
 * Every field is final and set once, so the binding always points at the views of one inflated
 * tree.
 */
public final class PageGameSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as EditText, so the view under this id must be an EditText or a subclass, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSearchDelete;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * Stores the views exactly as bind found them, with no checks of its own.
   */
  private PageGameSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull EditText etSearch, @NonNull ImageView ivSearchDelete, @NonNull TextView tvSearch, @NonNull FrameLayout flContainer) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.etSearch = etSearch;
    this.ivSearchDelete = ivSearchDelete;
    this.tvSearch = tvSearch;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageGameSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the caller must place the returned root and give it layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageGameSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives fitting layout params while leaving attachment to
    // the step below.
    View root = inflater.inflate(R.layout.page_game_search, parent, false);
    if (attachToParent) {
      // addView needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageGameSearchBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // Checks run from ivBack to flContainer; if etSearch and tvSearch are both missing, only
    // etSearch is named.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivSearchDelete;
      ImageView ivSearchDelete = rootView.findViewById(id);
      if (ivSearchDelete == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.flContainer;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a LinearLayout.
      return new PageGameSearchBinding((LinearLayout) rootView, ivBack, etSearch, ivSearchDelete, tvSearch, flContainer);
    }
    // id keeps the value set before the failed lookup, which is the view named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
