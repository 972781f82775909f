/*
 * Stores the application context statically for code that has no Context of its own, then sets up
 * the legal documents at process start.
 */
package com.compuccino.mercedesmemedia;

import android.app.Application;
import android.content.Context;

import legal.LegalDocuments;

public class MeMediaApplication extends Application {

    private static Context appContext;

    public static Context getAppContext() {
        return appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        LegalDocuments.initialize(this);
    }
}
