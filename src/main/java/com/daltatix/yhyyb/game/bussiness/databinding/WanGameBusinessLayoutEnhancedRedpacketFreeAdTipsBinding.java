/*
 * Binds the free-ad tips layout by inflating its children straight into a caller's parent, which
 * becomes the root. That is why inflate needs a non-null parent and has no detached form. bind
 * then finds a FreeAdProgressView and a text view under that parent. A holder is created only when
 * both are present, so the fields are never null. A missing child ends in a NullPointerException
 * with its resource name.
 */
package com.daltatix.yhyyb.game.bussiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.daltatix.yhyyb.game.bussiness.R;
import com.daltatix.yhyyb.game.bussiness.widget.enhanced.redpacket.FreeAdProgressView;
import unnamed.StringDecoder;

public final class WanGameBusinessLayoutEnhancedRedpacketFreeAdTipsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FreeAdProgressView pbTimes;

  @NonNull
  public final TextView tvTips;

  private WanGameBusinessLayoutEnhancedRedpacketFreeAdTipsBinding(@NonNull View rootView, @NonNull FreeAdProgressView pbTimes, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.pbTimes = pbTimes;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WanGameBusinessLayoutEnhancedRedpacketFreeAdTipsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The check runs before inflating, so a null parent fails without touching any view.
    if (parent == null) {
      throw new NullPointerException(StringDecoder.decode(""));
    }
    // With a non-null root and no flag, inflate attaches the layout's children to parent.
    inflater.inflate(R.layout.wan_game_business_layout_enhanced_redpacket_free_ad_tips, parent);
    return bind(parent);
  }

  @NonNull
  public static WanGameBusinessLayoutEnhancedRedpacketFreeAdTipsBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.pbTimes;
      // The result is cast to FreeAdProgressView on assignment, so a view of another type under
      // this id throws ClassCastException.
      FreeAdProgressView pbTimes = rootView.findViewById(id);
      if (pbTimes == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // The root stays a plain View, so no cast is needed.
      return new WanGameBusinessLayoutEnhancedRedpacketFreeAdTipsBinding(rootView, pbTimes, tvTips);
    }
    // id still holds the id of the failed lookup. For example, a missing tvTips yields that
    // entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
