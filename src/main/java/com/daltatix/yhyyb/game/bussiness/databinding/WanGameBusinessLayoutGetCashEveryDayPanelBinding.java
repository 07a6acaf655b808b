/*
 * Binds the every-day cash panel layout by inflating its children straight into a caller's parent,
 * which serves as the root. inflate therefore needs a non-null parent. bind then finds two plain
 * views, vProgressBg and vProgress, and a LinearLayout called llChangeContainer. The holder is
 * created only when all three are found, so the fields are non-null. A missing child ends in a
 * NullPointerException that names its resource.
 */
package com.daltatix.yhyyb.game.bussiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.daltatix.yhyyb.game.bussiness.R;
import unnamed.StringDecoder;

public final class WanGameBusinessLayoutGetCashEveryDayPanelBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Both vProgressBg and vProgress are typed as plain View, so their lookups accept any view type.
   */
  @NonNull
  public final View vProgressBg;

  @NonNull
  public final View vProgress;

  @NonNull
  public final LinearLayout llChangeContainer;

  private WanGameBusinessLayoutGetCashEveryDayPanelBinding(@NonNull View rootView, @NonNull View vProgressBg, @NonNull View vProgress, @NonNull LinearLayout llChangeContainer) {
    this.rootView = rootView;
    this.vProgressBg = vProgressBg;
    this.vProgress = vProgress;
    this.llChangeContainer = llChangeContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WanGameBusinessLayoutGetCashEveryDayPanelBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Checked before inflating, so a null parent fails before any view is added.
    if (parent == null) {
      throw new NullPointerException(StringDecoder.decode(""));
    }
    // With a non-null root and no flag, inflate attaches the layout's children to parent.
    inflater.inflate(R.layout.wan_game_business_layout_get_cash_every_day_panel, parent);
    return bind(parent);
  }

  @NonNull
  public static WanGameBusinessLayoutGetCashEveryDayPanelBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // Lookups run in order. If both vProgress and llChangeContainer are missing, the break happens
    // at vProgress and only that id is named.
    missingId: {
      id = R.id.vProgressBg;
      View vProgressBg = rootView.findViewById(id);
      if (vProgressBg == null) {
        break missingId;
      }

      id = R.id.vProgress;
      View vProgress = rootView.findViewById(id);
      if (vProgress == null) {
        break missingId;
      }

      id = R.id.llChangeContainer;
      // The result is cast to LinearLayout on assignment, so a different view type under this id
      // throws ClassCastException.
      LinearLayout llChangeContainer = rootView.findViewById(id);
      if (llChangeContainer == null) {
        break missingId;
      }

      return new WanGameBusinessLayoutGetCashEveryDayPanelBinding(rootView, vProgressBg, vProgress, llChangeContainer);
    }
    // id holds the failed lookup's id and is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
