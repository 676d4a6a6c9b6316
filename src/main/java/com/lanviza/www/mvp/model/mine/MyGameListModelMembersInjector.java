/*
 * Assigns the gson and application fields of a MyGameListModel from the given values. Each method
 * overwrites its one field, null included.
 */
package com.lanviza.www.mvp.model.mine;

import android.app.Application;

public final class MyGameListModelMembersInjector {

    public static void injectGson(MyGameListModel instance, com.google.gson.Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(MyGameListModel instance, Application application) {
        instance.application = application;
    }
}
