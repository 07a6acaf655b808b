// Stand-in for the QQ Open SDK's Tencent entry (not served by any registry): only what the app calls.
package com.tencent.tauth;

public class Tencent {
    private static boolean permissionGranted;

    public static void setIsPermissionGranted(boolean isGranted) {
        permissionGranted = isGranted;
    }
}
