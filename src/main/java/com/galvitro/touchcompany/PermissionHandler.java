package com.galvitro.touchcompany;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Checks the runtime permissions a job needs and asks for the missing ones with request code
 * 1337, which the activities' onRequestPermissionsResult check before retrying the job.
 */
public class PermissionHandler {

    /**
     * Changing this value also means changing every onRequestPermissionsResult that compares
     * against it. Otherwise the grant arrives but the job is never retried.
     */
    public static final int PERMISSIONS_REQUEST_CODE = 1337;

    private static PermissionHandler instance;

    /**
     * Synchronized so that two threads calling at once cannot each create their own instance.
     */
    public static synchronized PermissionHandler getInstance() {
        if (instance == null) {
            instance = new PermissionHandler();
        }
        return instance;
    }

    public boolean checkPermissions_CONTACTS(Activity activity) {
        return checkPermissions(activity, Manifest.permission.READ_CONTACTS);
    }

    public boolean checkPermissions_STORAGE(Activity activity) {
        return checkPermissions(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Camera jobs also write to storage, so both permissions are asked for in one system dialog.
     */
    public boolean checkPermissions_CAMERA(Activity activity) {
        return checkPermissions(activity, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * True when every permission is granted; otherwise asks for the missing ones and answers false.
     */
    private boolean checkPermissions(Activity activity, String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            // Only permissions not yet granted are collected, so the dialog never asks again for
            // one the user already allowed.
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return true;
        }
        // The request is asynchronous. The answer comes later through the activity's callback, so
        // this call can only report false for now.
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), PERMISSIONS_REQUEST_CODE);
        return false;
    }
}
