/*
 * Sets the gson and application fields of a QuestionModel by plain assignment. Each method
 * overwrites its one field, null included.
 */
package com.lanviza.www.mvp.model.mine;

import android.app.Application;

public final class QuestionModelMembersInjector {

    public static void injectGson(QuestionModel instance, com.google.gson.Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(QuestionModel instance, Application application) {
        instance.application = application;
    }
}
