/*
 * Lets framework code reach the dependency graph through the Application without knowing its
 * concrete class.
 */
package com.lanviza.arms.base;

import android.support.annotation.NonNull;

import com.lanviza.arms.di.component.AppComponent;

/**
 * Implemented by the Application: gives ArmsUtils.obtainAppComponent the app's AppComponent.
 */
public interface App {

    @NonNull
    AppComponent getAppComponent();
}
