/*
 * Writes the gson and application fields of an AnswerModel straight onto the instance. Each method
 * replaces its one field, even with null.
 */
package com.lanviza.www.mvp.model.mine;

import android.app.Application;

public final class AnswerModelMembersInjector {

    public static void injectGson(AnswerModel instance, com.google.gson.Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(AnswerModel instance, Application application) {
        instance.application = application;
    }
}
