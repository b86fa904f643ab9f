/*
 * Application setup: attachBaseContext installs MultiDex, and onCreate logs through SafeDK and
 * calls its bridge hook. Then performOnCreate saves the previous default uncaught-exception
 * handler, installs CrashHandler and only then runs Application.onCreate through superOnCreate.
 */
package com.torribex.player;

import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;

import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

import unnamed.CrashHandler;

public class App extends Application
{
    public static final int DEFAULT_VALUE = 0;

    /**
     * Holds the default handler that was in place before CrashHandler; performOnCreate sets it.
     */
    public Thread.UncaughtExceptionHandler defaultExceptionHandler;

    // Installs the crash handler, keeping the previous default handler
    public static void performOnCreate(App app)
    {
        app.defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(app));
        app.superOnCreate();
    }

    @Override
    protected void attachBaseContext(Context base)
    {
        super.attachBaseContext(base);
        // MultiDex must be installed in attachBaseContext so secondary dex files load before other
        // app code runs.
        MultiDex.install(this);
    }

    @Override
    public final void onCreate()
    {
        Logger.d("SafeDK|SafeDK: App> Lcom/torribex/player/App;->onCreate()V");
        DexBridge.appClassOnCreateBefore(this);
        performOnCreate(this);
    }

    /**
     * Bridge that lets the static performOnCreate reach Application.onCreate, which it cannot call
     * through super.
     */
    private void superOnCreate()
    {
        super.onCreate();
    }
}
