package com.braranor.increaseinstalikes.core.base;

import android.app.Application;

import app.di.module.AppModule;
import app.di.module.ContextModule;
import app.di.module.DatabaseModule;
import app.di.module.NetworkModule;
import app.di.viewmodel.ApplicationComponent;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

/**
 * Builds the application component when created and injects itself, so every activity and
 * fragment finds its injector through androidInjector.
 */
public final class BaseApplication extends Application implements HasAndroidInjector {

    public DispatchingAndroidInjector<Object> androidInjector;

    @Override
    public void onCreate() {
        super.onCreate();
        new ApplicationComponent(new ContextModule(), new NetworkModule(), new AppModule(), new DatabaseModule(), this, null)
                .inject(this);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }
}
