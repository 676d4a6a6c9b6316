/*
 * Writes the provided Gson and Application into the fields of a TaskCenterModel. Each method
 * overwrites its one field, null included.
 */
package com.lanviza.www.mvp.model.mine;

import android.app.Application;

public final class TaskCenterModelMembersInjector {

    public static void injectGson(TaskCenterModel instance, com.google.gson.Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(TaskCenterModel instance, Application application) {
        instance.application = application;
    }
}
