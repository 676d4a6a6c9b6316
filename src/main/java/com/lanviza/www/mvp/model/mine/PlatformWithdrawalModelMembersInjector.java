/*
 * Directly assigns the gson and application fields of a PlatformWithdrawalModel. Each static
 * method overwrites exactly its one field, null included.
 */
package com.lanviza.www.mvp.model.mine;

import android.app.Application;

public final class PlatformWithdrawalModelMembersInjector {

    public static void injectGson(PlatformWithdrawalModel instance, com.google.gson.Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(PlatformWithdrawalModel instance, Application application) {
        instance.application = application;
    }
}
