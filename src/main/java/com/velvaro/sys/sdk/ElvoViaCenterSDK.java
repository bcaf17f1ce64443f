/*
 * Checks the two storage permissions and phone state in order. At the first one not granted, it
 * requests all three together with request code 69008 and returns false; otherwise it returns
 * true.
 */
package com.velvaro.sys.sdk;

import static android.Manifest.permission.*;

import android.app.Activity;
import android.content.pm.PackageManager;

public class ElvoViaCenterSDK {

    public static boolean verifyStoragePermissions(Activity activity) {
        String[] permissions = {READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, READ_PHONE_STATE};
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                activity.requestPermissions(permissions, 69008);
                return false;
            }
        }
        return true;
    }
}
