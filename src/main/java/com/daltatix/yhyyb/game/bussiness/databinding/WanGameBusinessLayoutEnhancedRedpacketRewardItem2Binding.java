/*
 * Binds the second reward item layout by inflating its children straight into a caller's parent,
 * which becomes the root. For this reason inflate has no detached form and needs a non-null
 * parent. bind finds a background image, a reward image and two name texts beneath that parent.
 * The holder is built only when all four are present, so its fields are non-null. A missing child
 * ends in a NullPointerException that names its resource.
 */
package com.daltatix.yhyyb.game.bussiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.daltatix.yhyyb.game.bussiness.R;
import unnamed.StringDecoder;

public final class WanGameBusinessLayoutEnhancedRedpacketRewardItem2Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivReward;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  private WanGameBusinessLayoutEnhancedRedpacketRewardItem2Binding(@NonNull View rootView, @NonNull ImageView ivBg, @NonNull ImageView ivReward, @NonNull TextView tvName1, @NonNull TextView tvName2) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivReward = ivReward;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WanGameBusinessLayoutEnhancedRedpacketRewardItem2Binding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Checked before inflating, so a null parent fails without changing any view.
    if (parent == null) {
      throw new NullPointerException(StringDecoder.decode(""));
    }
    // With a non-null root and no flag, inflate attaches the layout's children to parent.
    inflater.inflate(R.layout.wan_game_business_layout_enhanced_redpacket_reward_item_2, parent);
    // The parent itself is bound, so getRoot later returns that same parent.
    return bind(parent);
  }

  @NonNull
  public static WanGameBusinessLayoutEnhancedRedpacketRewardItem2Binding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // The first missing id ends the lookups. For example, if tvName1 is missing, tvName2 is never
    // looked up and R.id.tvName1 is reported.
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivReward;
      ImageView ivReward = rootView.findViewById(id);
      if (ivReward == null) {
        break missingId;
      }

      id = R.id.tvName1;
      TextView tvName1 = rootView.findViewById(id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tvName2;
      TextView tvName2 = rootView.findViewById(id);
      if (tvName2 == null) {
        break missingId;
      }

      // No cast is needed, because the root is typed as View.
      return new WanGameBusinessLayoutEnhancedRedpacketRewardItem2Binding(rootView, ivBg, ivReward, tvName1, tvName2);
    }
    // Turns the id of the failed lookup into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
