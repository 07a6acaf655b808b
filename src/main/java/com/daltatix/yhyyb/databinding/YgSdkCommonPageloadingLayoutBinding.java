package com.daltatix.yhyyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltatix.yhyyb.R;
import com.talratra.guang.pack.view.CommonPageLoading;

import unnamed.StringDecoder;

public final class YgSdkCommonPageloadingLayoutBinding implements ViewBinding {
  @NonNull
  private final CommonPageLoading rootView;

  @NonNull
  public final ImageView sceneadsdkLoadingView;

  private YgSdkCommonPageloadingLayoutBinding(@NonNull CommonPageLoading rootView,
      @NonNull ImageView sceneadsdkLoadingView) {
    this.rootView = rootView;
    this.sceneadsdkLoadingView = sceneadsdkLoadingView;
  }

  @Override
  @NonNull
  public CommonPageLoading getRoot() {
    return rootView;
  }

  @NonNull
  public static YgSdkCommonPageloadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YgSdkCommonPageloadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.yg_sdk_common_pageloading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YgSdkCommonPageloadingLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.sceneadsdk_loading_view;
      ImageView sceneadsdkLoadingView = rootView.findViewById(id);
      if (sceneadsdkLoadingView == null) {
        break missingId;
      }

      return new YgSdkCommonPageloadingLayoutBinding((CommonPageLoading) rootView,
          sceneadsdkLoadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
