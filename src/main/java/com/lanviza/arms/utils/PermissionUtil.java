package com.lanviza.arms.utils;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Runtime permission requests through RxPermissions. Permissions already granted are not asked
 * again; the callback hears success when all are granted, otherwise the refused ones, split into
 * those that may be asked again and those refused for good.
 */
public final class PermissionUtil {

    private PermissionUtil() {
    }

    /**
     * Result of a request. The callers were written against three sets of names for the same
     * three outcomes, so the framework calls the onRequestPermission* methods and those pass on to
     * the other names by default; a callback overrides the set it uses.
     */
    public interface PermissionCallback {

        default void onRequestPermissionSuccess() {
            onGranted();
        }

        default void onRequestPermissionFailure(List<String> permissions) {
            onDenied(permissions);
        }

        default void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
            onNeverAsk(permissions);
            onNeverAskAgain(permissions);
        }

        default void onGranted() {
        }

        default void onDenied(List<String> permissions) {
        }

        default void onNeverAsk(List<String> permissions) {
        }

        default void onNeverAskAgain(List<String> permissions) {
        }
    }

    public static void requestPermissions(PermissionCallback callback, RxPermissions rxPermissions,
                                          RxErrorHandler errorHandler, String... permissions) {
        List<String> needRequest = new ArrayList<>();
        for (String permission : permissions) {
            if (!rxPermissions.isGranted(permission)) {
                needRequest.add(permission);
            }
        }
        if (needRequest.isEmpty()) {
            callback.onRequestPermissionSuccess();
            return;
        }
        rxPermissions.requestEach(needRequest.toArray(new String[0]))
                .buffer(needRequest.size())
                .subscribe(new ErrorHandleSubscriber<List<Permission>>(errorHandler) {
                    @Override
                    public void onNext(List<Permission> answers) {
                        List<String> failure = new ArrayList<>();
                        List<String> askNeverAgain = new ArrayList<>();
                        for (Permission answer : answers) {
                            if (!answer.granted) {
                                if (answer.shouldShowRequestPermissionRationale) {
                                    failure.add(answer.name);
                                } else {
                                    askNeverAgain.add(answer.name);
                                }
                            }
                        }
                        if (!failure.isEmpty()) {
                            callback.onRequestPermissionFailure(failure);
                        }
                        if (!askNeverAgain.isEmpty()) {
                            callback.onRequestPermissionFailureWithAskNeverAgain(askNeverAgain);
                        }
                        if (failure.isEmpty() && askNeverAgain.isEmpty()) {
                            callback.onRequestPermissionSuccess();
                        }
                    }
                });
    }

    /** Same as requestPermissions. */
    public static void request(PermissionCallback callback, RxPermissions rxPermissions,
                               RxErrorHandler errorHandler, String... permissions) {
        requestPermissions(callback, rxPermissions, errorHandler, permissions);
    }
}
