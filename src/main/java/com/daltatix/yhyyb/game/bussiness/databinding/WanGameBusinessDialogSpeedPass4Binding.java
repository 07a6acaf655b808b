/*
 * Inflates the speed pass dialog layout holding info, rule and start text views under a
 * LinearLayout root. inflate goes through bind, which resolves the three ids in order. bind
 * returns a binding with final references, or throws an exception naming the first id that is
 * absent.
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

public final class WanGameBusinessDialogSpeedPass4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvStart;

  private WanGameBusinessDialogSpeedPass4Binding(@NonNull LinearLayout rootView, @NonNull TextView tvInfo, @NonNull TextView tvRule, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.tvInfo = tvInfo;
    this.tvRule = tvRule;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WanGameBusinessDialogSpeedPass4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WanGameBusinessDialogSpeedPass4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while attachToRoot stays false. The conditional add below then
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.wan_game_business_dialog_speed_pass_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WanGameBusinessDialogSpeedPass4Binding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run tvInfo, tvRule, tvStart. The first null ends the block, so later ids are never
      // checked on that path.
      id = R.id.tvInfo;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvRule;
      TextView tvRule = rootView.findViewById(id);
      if (tvRule == null) {
        break missingId;
      }

      // Reaching this lookup means tvInfo and tvRule were both found.
      id = R.id.tvStart;
      TextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      // The root cast needs the layout's top element to be a LinearLayout. Otherwise this throws
      // after all lookups succeeded.
      return new WanGameBusinessDialogSpeedPass4Binding((LinearLayout) rootView, tvInfo, tvRule, tvStart);
    }
    // id is the last id tried. For example, a layout lacking tvRule produces a message ending in
    // its resource name, even if tvStart is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
