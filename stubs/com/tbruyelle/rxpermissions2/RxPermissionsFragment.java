/*
 * Stand-in for RxPermissions' headless RxPermissionsFragment (com.tbruyelle.rxpermissions2 0.10.x
 * API), which is not served by the registry: it asks the platform for permissions on behalf of
 * RxPermissions and hands each answer to the waiting subject.
 */
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.subjects.PublishSubject;

public class RxPermissionsFragment extends Fragment {

    private static final int PERMISSIONS_REQUEST_CODE = 42;

    private final Map<String, PublishSubject<Permission>> subjects = new HashMap<>();

    public RxPermissionsFragment() {
    }

    PublishSubject<Permission> getSubject(String permission) {
        return subjects.get(permission);
    }

    void setSubject(String permission, PublishSubject<Permission> subject) {
        subjects.put(permission, subject);
    }

    void requestPermissionsFromPlatform(String[] permissions) {
        requestPermissions(permissions, PERMISSIONS_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSIONS_REQUEST_CODE) {
            return;
        }
        for (int index = 0; index < permissions.length; index++) {
            PublishSubject<Permission> subject = subjects.remove(permissions[index]);
            if (subject == null) {
                continue;
            }
            boolean granted = index < grantResults.length && grantResults[index] == PackageManager.PERMISSION_GRANTED;
            subject.onNext(new Permission(permissions[index], granted,
                    shouldShowRequestPermissionRationale(permissions[index])));
            subject.onComplete();
        }
    }
}
