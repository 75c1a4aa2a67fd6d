/*
 * Checks the camera and external-storage write permissions. When some are missing and the context
 * is an Activity, it asks for just those, with request code 101.
 */
package com.belbevo.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class AppUtil {
    private static final int STORAGE_AND_CAMERA_PERMISSIONS_CODE = 101;

    /** True when both are granted; otherwise an Activity is asked for the missing ones. */
    public static boolean checkAndGetStorageAndCameraPermissions(Context context) {
        List<String> missing = new ArrayList<>();
        for (String permission : new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return true;
        }
        // A context that is not an Activity cannot show the prompt, so it only gets false.
        if (context instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) context, missing.toArray(new String[0]),
                    STORAGE_AND_CAMERA_PERMISSIONS_CODE);
        }
        // This returns false even after asking, because the user's answer arrives later through
        // the Activity's permission-result callback.
        return false;
    }
}
