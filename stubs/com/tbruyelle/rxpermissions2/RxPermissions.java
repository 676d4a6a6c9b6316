/*
 * Stand-in for RxPermissions (com.tbruyelle.rxpermissions2 0.10.x API), which is not served by the
 * registry. Asks the host activity (or fragment) for permissions through a headless fragment and
 * answers from the platform: isGranted(permission), and requestEach(permissions...) emitting one
 * Permission per name, at once for those already granted, the others when the platform answers.
 */
package com.tbruyelle.rxpermissions2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {

    private static final String TAG = "RxPermissions";

    private final FragmentActivity activity;
    private final Fragment fragment;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public RxPermissions(Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    private Context getContext() {
        return activity != null ? activity : fragment.getContext();
    }

    private RxPermissionsFragment getPermissionsFragment() {
        FragmentManager manager = activity != null ? activity.getSupportFragmentManager() : fragment.getChildFragmentManager();
        RxPermissionsFragment permissionsFragment = (RxPermissionsFragment) manager.findFragmentByTag(TAG);
        if (permissionsFragment == null) {
            permissionsFragment = new RxPermissionsFragment();
            manager.beginTransaction().add(permissionsFragment, TAG).commitNow();
        }
        return permissionsFragment;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(getContext(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** One Permission per name, in the order given; subscribe on the main thread. */
    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.defer(() -> {
            List<Observable<Permission>> answers = new ArrayList<>(permissions.length);
            List<String> toRequest = new ArrayList<>();
            RxPermissionsFragment permissionsFragment = null;
            for (String permission : permissions) {
                if (isGranted(permission)) {
                    answers.add(Observable.just(new Permission(permission, true, false)));
                    continue;
                }
                if (permissionsFragment == null) {
                    permissionsFragment = getPermissionsFragment();
                }
                PublishSubject<Permission> subject = permissionsFragment.getSubject(permission);
                if (subject == null) {
                    toRequest.add(permission);
                    subject = PublishSubject.create();
                    permissionsFragment.setSubject(permission, subject);
                }
                answers.add(subject);
            }
            if (!toRequest.isEmpty()) {
                permissionsFragment.requestPermissionsFromPlatform(toRequest.toArray(new String[0]));
            }
            return Observable.concat(answers);
        });
    }
}
