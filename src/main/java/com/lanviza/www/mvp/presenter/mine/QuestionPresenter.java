/*
 * Holds a settings model and view but sends no requests of its own; its only behaviour is the
 * teardown in onDestroy.
 */
package com.lanviza.www.mvp.presenter.mine;

import android.app.Application;

import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.mvp.BasePresenter;
import com.lanviza.www.mvp.user.SettingsContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class QuestionPresenter extends BasePresenter<SettingsContract.Model, SettingsContract.View2> {
    RxErrorHandler  errorHandler;
    AppManager      appManager;
    ImageLoader2 imageLoader;
    Application     application;

    public QuestionPresenter(SettingsContract.Model model,
                             SettingsContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the held collaborators are dropped so the presenter
        // keeps no Application reference after the view goes away.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
