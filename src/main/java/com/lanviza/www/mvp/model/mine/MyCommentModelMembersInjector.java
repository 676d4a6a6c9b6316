/*
 * Stores the given Gson and Application directly into the matching fields of a MyCommentModel.
 * Each method replaces its one field, null included.
 */
package com.lanviza.www.mvp.model.mine;

import android.app.Application;

public final class MyCommentModelMembersInjector {

    public static void injectGson(MyCommentModel instance, com.google.gson.Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(MyCommentModel instance, Application application) {
        instance.application = application;
    }
}
