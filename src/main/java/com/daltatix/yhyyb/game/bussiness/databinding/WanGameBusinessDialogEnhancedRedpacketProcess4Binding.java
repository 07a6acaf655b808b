/*
 * Ties the fourth step of the enhanced red-packet dialog's layout to typed fields: two
 * EnhancedRedPacketRewardItem views, a button image and a text under a LinearLayout root. inflate
 * builds the tree detached, adds it to the parent only on request, and passes the root to bind.
 * bind looks up the four children in order and either returns a complete binding or throws
 * NullPointerException naming the first missing id.
 */
package com.daltatix.yhyyb.game.bussiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.daltatix.yhyyb.game.bussiness.R;
import com.daltatix.yhyyb.game.bussiness.widget.enhanced.redpacket.EnhancedRedPacketRewardItem;
import unnamed.StringDecoder;

public final class WanGameBusinessDialogEnhancedRedpacketProcess4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both reward fields have the same type and are told apart only by id.
   */
  @NonNull
  public final EnhancedRedPacketRewardItem redBagReceiveItem;

  @NonNull
  public final EnhancedRedPacketRewardItem cashReceiveItem;

  @NonNull
  public final ImageView ivRequestBtn;

  @NonNull
  public final TextView tvJust;

  private WanGameBusinessDialogEnhancedRedpacketProcess4Binding(@NonNull LinearLayout rootView, @NonNull EnhancedRedPacketRewardItem redBagReceiveItem, @NonNull EnhancedRedPacketRewardItem cashReceiveItem, @NonNull ImageView ivRequestBtn, @NonNull TextView tvJust) {
    this.rootView = rootView;
    this.redBagReceiveItem = redBagReceiveItem;
    this.cashReceiveItem = cashReceiveItem;
    this.ivRequestBtn = ivRequestBtn;
    this.tvJust = tvJust;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WanGameBusinessDialogEnhancedRedpacketProcess4Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the result is a free-standing root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WanGameBusinessDialogEnhancedRedpacketProcess4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate so its return value is the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.wan_game_business_dialog_enhanced_redpacket_process_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WanGameBusinessDialogEnhancedRedpacketProcess4Binding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // The lookups run redBagReceiveItem, cashReceiveItem, ivRequestBtn, tvJust. A null stops the
    // chain and leaves id at that step, so later absences go unreported.
    missingId: {
      id = R.id.redBagReceiveItem;
      EnhancedRedPacketRewardItem redBagReceiveItem = rootView.findViewById(id);
      if (redBagReceiveItem == null) {
        break missingId;
      }

      id = R.id.cashReceiveItem;
      // If the view under this id is of another class, the typed assignment throws
      // ClassCastException instead of breaking out.
      EnhancedRedPacketRewardItem cashReceiveItem = rootView.findViewById(id);
      if (cashReceiveItem == null) {
        break missingId;
      }

      id = R.id.ivRequestBtn;
      ImageView ivRequestBtn = rootView.findViewById(id);
      if (ivRequestBtn == null) {
        break missingId;
      }

      id = R.id.tvJust;
      TextView tvJust = rootView.findViewById(id);
      if (tvJust == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the layout's top view has a different
      // type.
      return new WanGameBusinessDialogEnhancedRedpacketProcess4Binding((LinearLayout) rootView, redBagReceiveItem, cashReceiveItem, ivRequestBtn, tvJust);
    }
    // getResourceName renders the failing id as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
