/*
 * Binds the first reward item layout by inflating its children into a caller's parent, which then
 * serves as the root. inflate therefore requires a non-null parent. bind finds two background and
 * reward images, a tag text, two name texts and a highest-tag image beneath that parent. The
 * holder is created only when all six are present, so the fields are non-null. The first missing
 * child ends in a NullPointerException that carries its resource name.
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

public final class WanGameBusinessLayoutEnhancedRedpacketRewardItem1Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivReward;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final ImageView ivHighestTag;

  private WanGameBusinessLayoutEnhancedRedpacketRewardItem1Binding(@NonNull View rootView, @NonNull ImageView ivBg, @NonNull ImageView ivReward, @NonNull TextView tvTag, @NonNull TextView tvName1, @NonNull TextView tvName2, @NonNull ImageView ivHighestTag) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivReward = ivReward;
    this.tvTag = tvTag;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.ivHighestTag = ivHighestTag;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WanGameBusinessLayoutEnhancedRedpacketRewardItem1Binding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The parent is checked before inflating, so nothing is added when it is null.
    if (parent == null) {
      throw new NullPointerException(StringDecoder.decode(""));
    }
    // The two-argument inflate with a non-null root attaches the children to parent.
    inflater.inflate(R.layout.wan_game_business_layout_enhanced_redpacket_reward_item_1, parent);
    // bind searches all of parent's descendants. If parent already held a view with one of these
    // ids, findViewById may return that view instead.
    return bind(parent);
  }

  @NonNull
  public static WanGameBusinessLayoutEnhancedRedpacketRewardItem1Binding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // Lookups run in order and stop at the first miss. For example, if only ivHighestTag is
    // missing, the five earlier views are found and then discarded, and R.id.ivHighestTag is
    // reported.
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

      id = R.id.tvTag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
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

      id = R.id.ivHighestTag;
      ImageView ivHighestTag = rootView.findViewById(id);
      if (ivHighestTag == null) {
        break missingId;
      }

      // The root is kept as a plain View, so no cast can fail here.
      return new WanGameBusinessLayoutEnhancedRedpacketRewardItem1Binding(rootView, ivBg, ivReward, tvTag, tvName1, tvName2, ivHighestTag);
    }
    // Converts the failed lookup's id into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
