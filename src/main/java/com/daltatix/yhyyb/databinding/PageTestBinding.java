/*
 * Holds typed references to twenty-five views under the ScrollView root of the page_test layout.
 * They are one TextView, several EditText and Button children, and two RadioGroups, each followed
 * by its RadioButtons. inflate builds the view tree and delegates to bind, which looks up every
 * child by its snake_case id in field order, for example test_wx_source_id for testWxSourceId.
 * bind either constructs the binding with all twenty-five views or throws a NullPointerException
 * naming the first missing id, so a returned binding never holds a null field.
 */
package com.daltatix.yhyyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.daltatix.yhyyb.R;
import unnamed.StringDecoder;

public final class PageTestBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Declared as TextView, so a Button or EditText under this id would also satisfy the assignment
   * in bind, since both extend TextView.
   */
  @NonNull
  public final TextView testUserType;

  /**
   * The EditText fields testWxSourceId, testH5, testStore and testStoreKey are only references;
   * the binding never reads their text, which is left to callers.
   */
  @NonNull
  public final EditText testWxSourceId;

  @NonNull
  public final Button testWxSkip;

  @NonNull
  public final Button testDebug;

  /**
   * Named as it stands; its id in the layout is test_null_point_execption.
   */
  @NonNull
  public final Button testNullPointExecption;

  @NonNull
  public final Button testNotificationPermission;

  @NonNull
  public final Button testNotificationSetting;

  @NonNull
  public final Button testAlipayAuth;

  @NonNull
  public final EditText testH5;

  @NonNull
  public final Button testH5Skip;

  @NonNull
  public final EditText testStore;

  @NonNull
  public final Button testStoreSkip;

  @NonNull
  public final EditText testStoreKey;

  @NonNull
  public final Button testStoreSearch;

  @NonNull
  public final Button testWithdraw;

  @NonNull
  public final Button testClip;

  /**
   * The RadioGroup and its RadioButtons are found separately, each by its own id searched across
   * the whole root. bind therefore does not check that testHostTest and testHostOfficial sit
   * inside testHostRg.
   */
  @NonNull
  public final RadioGroup testHostRg;

  @NonNull
  public final RadioButton testHostTest;

  @NonNull
  public final RadioButton testHostOfficial;

  @NonNull
  public final Button testGameOffline;

  @NonNull
  public final Button testShadowArch;

  /**
   * As with testHostRg, the three testH5Container buttons are looked up by their own ids and not
   * through this group.
   */
  @NonNull
  public final RadioGroup testH5ContainerRg;

  @NonNull
  public final RadioButton testH5ContainerDefault;

  @NonNull
  public final RadioButton testH5ContainerSystem;

  @NonNull
  public final RadioButton testH5ContainerX5;

  /**
   * There are twenty-six positional parameters, most of them Buttons, EditTexts or RadioButtons.
   * Swapping two of the same type here or in the call in bind still compiles and silently binds
   * the wrong views, so keep parameter order equal to field order.
   */
  private PageTestBinding(@NonNull ScrollView rootView, @NonNull TextView testUserType, @NonNull EditText testWxSourceId, @NonNull Button testWxSkip, @NonNull Button testDebug, @NonNull Button testNullPointExecption, @NonNull Button testNotificationPermission, @NonNull Button testNotificationSetting, @NonNull Button testAlipayAuth, @NonNull EditText testH5, @NonNull Button testH5Skip, @NonNull EditText testStore, @NonNull Button testStoreSkip, @NonNull EditText testStoreKey, @NonNull Button testStoreSearch, @NonNull Button testWithdraw, @NonNull Button testClip, @NonNull RadioGroup testHostRg, @NonNull RadioButton testHostTest, @NonNull RadioButton testHostOfficial, @NonNull Button testGameOffline, @NonNull Button testShadowArch, @NonNull RadioGroup testH5ContainerRg, @NonNull RadioButton testH5ContainerDefault, @NonNull RadioButton testH5ContainerSystem, @NonNull RadioButton testH5ContainerX5) {
    this.rootView = rootView;
    this.testUserType = testUserType;
    this.testWxSourceId = testWxSourceId;
    this.testWxSkip = testWxSkip;
    this.testDebug = testDebug;
    this.testNullPointExecption = testNullPointExecption;
    this.testNotificationPermission = testNotificationPermission;
    this.testNotificationSetting = testNotificationSetting;
    this.testAlipayAuth = testAlipayAuth;
    this.testH5 = testH5;
    this.testH5Skip = testH5Skip;
    this.testStore = testStore;
    this.testStoreSkip = testStoreSkip;
    this.testStoreKey = testStoreKey;
    this.testStoreSearch = testStoreSearch;
    this.testWithdraw = testWithdraw;
    this.testClip = testClip;
    this.testHostRg = testHostRg;
    this.testHostTest = testHostTest;
    this.testHostOfficial = testHostOfficial;
    this.testGameOffline = testGameOffline;
    this.testShadowArch = testShadowArch;
    this.testH5ContainerRg = testH5ContainerRg;
    this.testH5ContainerDefault = testH5ContainerDefault;
    this.testH5ContainerSystem = testH5ContainerSystem;
    this.testH5ContainerX5 = testH5ContainerX5;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PageTestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the ScrollView root is detached and has no parent-generated layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done by addView below, which throws if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.page_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageTestBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // Twenty-five lookups run in field order and id is overwritten before each, so the exception
    // names the first missing view. If test_h5 and test_clip are both absent, the block is left at
    // test_h5, and test_clip and every view after it are never searched.
    missingId: {
      id = R.id.test_user_type;
      // findViewById searches the root and its descendants. The assignment to a typed local throws
      // ClassCastException if the view found under this id is not a TextView.
      TextView testUserType = rootView.findViewById(id);
      if (testUserType == null) {
        break missingId;
      }

      id = R.id.test_wx_source_id;
      EditText testWxSourceId = rootView.findViewById(id);
      if (testWxSourceId == null) {
        break missingId;
      }

      id = R.id.test_wx_skip;
      Button testWxSkip = rootView.findViewById(id);
      if (testWxSkip == null) {
        break missingId;
      }

      id = R.id.test_debug;
      Button testDebug = rootView.findViewById(id);
      if (testDebug == null) {
        break missingId;
      }

      id = R.id.test_null_point_execption;
      Button testNullPointExecption = rootView.findViewById(id);
      if (testNullPointExecption == null) {
        break missingId;
      }

      id = R.id.test_notification_permission;
      Button testNotificationPermission = rootView.findViewById(id);
      if (testNotificationPermission == null) {
        break missingId;
      }

      id = R.id.test_notification_setting;
      Button testNotificationSetting = rootView.findViewById(id);
      if (testNotificationSetting == null) {
        break missingId;
      }

      id = R.id.test_alipay_auth;
      Button testAlipayAuth = rootView.findViewById(id);
      if (testAlipayAuth == null) {
        break missingId;
      }

      id = R.id.test_h5;
      EditText testH5 = rootView.findViewById(id);
      if (testH5 == null) {
        break missingId;
      }

      id = R.id.test_h5_skip;
      Button testH5Skip = rootView.findViewById(id);
      if (testH5Skip == null) {
        break missingId;
      }

      id = R.id.test_store;
      EditText testStore = rootView.findViewById(id);
      if (testStore == null) {
        break missingId;
      }

      id = R.id.test_store_skip;
      Button testStoreSkip = rootView.findViewById(id);
      if (testStoreSkip == null) {
        break missingId;
      }

      id = R.id.test_store_key;
      EditText testStoreKey = rootView.findViewById(id);
      if (testStoreKey == null) {
        break missingId;
      }

      id = R.id.test_store_search;
      Button testStoreSearch = rootView.findViewById(id);
      if (testStoreSearch == null) {
        break missingId;
      }

      id = R.id.test_withdraw;
      Button testWithdraw = rootView.findViewById(id);
      if (testWithdraw == null) {
        break missingId;
      }

      id = R.id.test_clip;
      Button testClip = rootView.findViewById(id);
      if (testClip == null) {
        break missingId;
      }

      id = R.id.test_host_rg;
      RadioGroup testHostRg = rootView.findViewById(id);
      if (testHostRg == null) {
        break missingId;
      }

      // testHostTest and testHostOfficial are read right after testHostRg, so a missing RadioGroup
      // is reported before either of its buttons.
      id = R.id.test_host_test;
      RadioButton testHostTest = rootView.findViewById(id);
      if (testHostTest == null) {
        break missingId;
      }

      id = R.id.test_host_official;
      RadioButton testHostOfficial = rootView.findViewById(id);
      if (testHostOfficial == null) {
        break missingId;
      }

      id = R.id.test_game_offline;
      Button testGameOffline = rootView.findViewById(id);
      if (testGameOffline == null) {
        break missingId;
      }

      id = R.id.test_shadow_arch;
      Button testShadowArch = rootView.findViewById(id);
      if (testShadowArch == null) {
        break missingId;
      }

      id = R.id.test_h5_container_rg;
      RadioGroup testH5ContainerRg = rootView.findViewById(id);
      if (testH5ContainerRg == null) {
        break missingId;
      }

      id = R.id.test_h5_container_default;
      RadioButton testH5ContainerDefault = rootView.findViewById(id);
      if (testH5ContainerDefault == null) {
        break missingId;
      }

      id = R.id.test_h5_container_system;
      RadioButton testH5ContainerSystem = rootView.findViewById(id);
      if (testH5ContainerSystem == null) {
        break missingId;
      }

      id = R.id.test_h5_container_x5;
      RadioButton testH5ContainerX5 = rootView.findViewById(id);
      if (testH5ContainerX5 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ScrollView; this cast runs only after all
      // twenty-five lookups have succeeded.
      return new PageTestBinding((ScrollView) rootView, testUserType, testWxSourceId, testWxSkip, testDebug, testNullPointExecption, testNotificationPermission, testNotificationSetting, testAlipayAuth, testH5, testH5Skip, testStore, testStoreSkip, testStoreKey, testStoreSearch, testWithdraw, testClip, testHostRg, testHostTest, testHostOfficial, testGameOffline, testShadowArch, testH5ContainerRg, testH5ContainerDefault, testH5ContainerSystem, testH5ContainerX5);
    }
    // Reached only by a break; getResourceName turns the failing id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
