/*
 * Holds the LinearLayout root of the offline package item layout, three TextViews and a
 * RecyclerView. Both inflate overloads create the view and pass it to bind, which looks up the
 * four children by id in order. A holder is created only when all four exist, so the fields are
 * non-null. The first missing child ends in a NullPointerException that carries its resource name.
 * This class sets no adapter or layout manager on the list; the caller must do that.
 */
package com.daltatix.yhyyb.game.bussiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.daltatix.yhyyb.game.bussiness.R;
import unnamed.StringDecoder;

public final class WanGameBusinessItemGameOfflinePackageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGameIdName;

  @NonNull
  public final TextView tvLastIndex;

  @NonNull
  public final TextView tvGameFolder;

  /**
   * The list view found under R.id.rvGameFileList. It is returned exactly as the layout defines
   * it.
   */
  @NonNull
  public final RecyclerView rvGameFileList;

  private WanGameBusinessItemGameOfflinePackageBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGameIdName, @NonNull TextView tvLastIndex, @NonNull TextView tvGameFolder, @NonNull RecyclerView rvGameFileList) {
    this.rootView = rootView;
    this.tvGameIdName = tvGameIdName;
    this.tvLastIndex = tvLastIndex;
    this.tvGameFolder = tvGameFolder;
    this.rvGameFileList = rvGameFileList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WanGameBusinessItemGameOfflinePackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WanGameBusinessItemGameOfflinePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching still lets the parent supply layout params. The view is then
    // added explicitly, so attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.wan_game_business_item_game_offline_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WanGameBusinessItemGameOfflinePackageBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // Lookups run in order and the first miss wins. If both tvLastIndex and rvGameFileList are
    // absent, the break happens at tvLastIndex and only that id is reported.
    missingId: {
      id = R.id.tvGameIdName;
      TextView tvGameIdName = rootView.findViewById(id);
      if (tvGameIdName == null) {
        break missingId;
      }

      id = R.id.tvLastIndex;
      TextView tvLastIndex = rootView.findViewById(id);
      if (tvLastIndex == null) {
        break missingId;
      }

      id = R.id.tvGameFolder;
      TextView tvGameFolder = rootView.findViewById(id);
      if (tvGameFolder == null) {
        break missingId;
      }

      id = R.id.rvGameFileList;
      // The found view is cast to RecyclerView on assignment, so a view of another type under this
      // id throws ClassCastException.
      RecyclerView rvGameFileList = rootView.findViewById(id);
      if (rvGameFileList == null) {
        break missingId;
      }

      return new WanGameBusinessItemGameOfflinePackageBinding((LinearLayout) rootView, tvGameIdName, tvLastIndex, tvGameFolder, rvGameFileList);
    }
    // id holds the id of the failed lookup, which is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
