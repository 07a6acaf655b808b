/*
 * Inflates the game debug dialog layout and holds its four text views behind one binding. inflate
 * delegates to bind, which resolves the views in a fixed order. On success, bind stores the views
 * in final fields. If a view is absent, bind throws an exception naming the first missing id. Each
 * instance therefore reflects the view tree as it stood when bind ran.
 */
package com.daltatix.yhyyb.game.bussiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.daltatix.yhyyb.game.bussiness.R;
import unnamed.StringDecoder;

public final class WanGameBusinessDialogGameDebugBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMPCrash;

  @NonNull
  public final TextView tvMPCrashWithNewPage;

  @NonNull
  public final TextView tvGPCrash;

  @NonNull
  public final TextView tvX5Debug;

  private WanGameBusinessDialogGameDebugBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMPCrash, @NonNull TextView tvMPCrashWithNewPage, @NonNull TextView tvGPCrash, @NonNull TextView tvX5Debug) {
    this.rootView = rootView;
    this.tvMPCrash = tvMPCrash;
    this.tvMPCrashWithNewPage = tvMPCrashWithNewPage;
    this.tvGPCrash = tvGPCrash;
    this.tvX5Debug = tvX5Debug;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WanGameBusinessDialogGameDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WanGameBusinessDialogGameDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater only derives layout params from parent. The single
    // add below depends on attachToParent, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.wan_game_business_dialog_game_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WanGameBusinessDialogGameDebugBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null. If tvMPCrash and tvGPCrash are both
      // missing, only tvMPCrash is reported, and the later ids are never checked.
      id = R.id.tvMPCrash;
      TextView tvMPCrash = rootView.findViewById(id);
      if (tvMPCrash == null) {
        break missingId;
      }

      id = R.id.tvMPCrashWithNewPage;
      TextView tvMPCrashWithNewPage = rootView.findViewById(id);
      if (tvMPCrashWithNewPage == null) {
        break missingId;
      }

      id = R.id.tvGPCrash;
      TextView tvGPCrash = rootView.findViewById(id);
      if (tvGPCrash == null) {
        break missingId;
      }

      // tvX5Debug is the last view checked, so reaching the constructor means all four ids
      // resolved under this root.
      id = R.id.tvX5Debug;
      TextView tvX5Debug = rootView.findViewById(id);
      if (tvX5Debug == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException after all
      // lookups succeeded.
      return new WanGameBusinessDialogGameDebugBinding((LinearLayout) rootView, tvMPCrash, tvMPCrashWithNewPage, tvGPCrash, tvX5Debug);
    }
    // id is the last id tried, which is the one whose lookup returned null. getResourceName turns
    // it into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
