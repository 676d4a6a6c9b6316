/*
 * Writes the given Gson and Application into a GameQuestionAnswerModel's fields, overwriting
 * earlier values each time.
 */
package com.lanviza.www.mvp.model.home;

import android.app.Application;

import com.google.gson.Gson;

public final class GameQuestionAnswerModelMembersInjector  {

    public static void injectGson(GameQuestionAnswerModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(GameQuestionAnswerModel instance, Application application) {
        instance.application = application;
    }
}
