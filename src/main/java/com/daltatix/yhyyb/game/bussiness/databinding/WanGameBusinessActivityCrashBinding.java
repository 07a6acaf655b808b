/*
 * Ties the crash activity's layout to typed fields. The one-argument inflate delegates to the
 * three-argument one, which inflates without attaching, adds the root to the parent only when
 * asked, and passes it to bind. bind fetches btnCrash by id and returns the binding, or throws
 * NullPointerException whose message ends with the missing id's resource name.
 */
package com.daltatix.yhyyb.game.bussiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.daltatix.yhyyb.game.bussiness.R;
import unnamed.StringDecoder;

public final class WanGameBusinessActivityCrashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCrash;

  private WanGameBusinessActivityCrashBinding(@NonNull LinearLayout rootView, @NonNull Button btnCrash) {
    this.rootView = rootView;
    this.btnCrash = btnCrash;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WanGameBusinessActivityCrashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WanGameBusinessActivityCrashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the root's layout_ attributes become LayoutParams. Attaching
    // is done separately below because inflating with attach true would return the parent, while
    // bind needs the layout's own root.
    View root = inflater.inflate(R.layout.wan_game_business_activity_crash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WanGameBusinessActivityCrashBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btnCrash;
      Button btnCrash = rootView.findViewById(id);
      if (btnCrash == null) {
        break missingId;
      }

      // The cast holds only while the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new WanGameBusinessActivityCrashBinding((LinearLayout) rootView, btnCrash);
    }
    // This is reached only by the break, with id still holding the lookup that failed, here always
    // R.id.btnCrash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
