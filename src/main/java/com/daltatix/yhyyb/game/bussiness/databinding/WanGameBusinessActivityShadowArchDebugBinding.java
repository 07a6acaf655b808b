/*
 * Ties the shadow-arch debug screen's layout to typed fields: a close image, a RadioGroup and
 * three RadioButtons. inflate loads the layout without attaching it, adds it to the parent only on
 * request, and passes the root to bind. bind looks up each child by id in a fixed order and either
 * returns a binding with every field non-null, or throws NullPointerException naming the first
 * missing id. The root must be a LinearLayout.
 */
package com.daltatix.yhyyb.game.bussiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.daltatix.yhyyb.game.bussiness.R;
import unnamed.StringDecoder;

public final class WanGameBusinessActivityShadowArchDebugBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RadioGroup testProcessRg;

  @NonNull
  public final RadioButton testSingleProcess;

  @NonNull
  public final RadioButton testMutilProcess;

  @NonNull
  public final RadioButton testWithServer;

  private WanGameBusinessActivityShadowArchDebugBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull RadioGroup testProcessRg, @NonNull RadioButton testSingleProcess, @NonNull RadioButton testMutilProcess, @NonNull RadioButton testWithServer) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.testProcessRg = testProcessRg;
    this.testSingleProcess = testSingleProcess;
    this.testMutilProcess = testMutilProcess;
    this.testWithServer = testWithServer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WanGameBusinessActivityShadowArchDebugBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no LayoutParams, so a caller adding
    // the root to a container must supply its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WanGameBusinessActivityShadowArchDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating so the returned View is always this layout's root,
    // which is what bind casts and stores.
    View root = inflater.inflate(R.layout.wan_game_business_activity_shadow_arch_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WanGameBusinessActivityShadowArchDebugBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // The order is ivClose, testProcessRg, test_single_process, test_mutil_process,
    // test_with_server, and the first null wins. If both ivClose and test_with_server are absent,
    // only ivClose is reported.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.testProcessRg;
      RadioGroup testProcessRg = rootView.findViewById(id);
      if (testProcessRg == null) {
        break missingId;
      }

      // These ids use underscores while the fields do not, so test_single_process maps to
      // testSingleProcess. Renaming an id in the layout must be matched here.
      id = R.id.test_single_process;
      RadioButton testSingleProcess = rootView.findViewById(id);
      if (testSingleProcess == null) {
        break missingId;
      }

      id = R.id.test_mutil_process;
      RadioButton testMutilProcess = rootView.findViewById(id);
      if (testMutilProcess == null) {
        break missingId;
      }

      id = R.id.test_with_server;
      RadioButton testWithServer = rootView.findViewById(id);
      if (testWithServer == null) {
        break missingId;
      }

      // All five lookups succeeded, so every @NonNull field really is non-null. The root cast
      // throws ClassCastException if the layout's root is not a LinearLayout.
      return new WanGameBusinessActivityShadowArchDebugBinding((LinearLayout) rootView, ivClose, testProcessRg, testSingleProcess, testMutilProcess, testWithServer);
    }
    // id comes from R, so getResourceName resolves it to the package:type/entry form that ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
