/*
 * Base for screens built on dagger-android: onCreate injects the fields, androidInjector hands
 * hosted fragments the activity's dispatching injector, and the dialog helpers delegate to
 * DialogUtils.
 */
package com.braranor.increaseinstalikes.core.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.braranor.increaseinstalikes.core.internal.utils.DialogUtils;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

/**
 * Injects the activity through the application's injector before it is created, and serves the
 * fragments it hosts with its own injector.
 */
public abstract class BaseActivity extends AppCompatActivity implements HasAndroidInjector {

    /**
     * Filled by AndroidInjection.inject and null until onCreate runs, so fragments can be injected
     * only after that.
     */
    public DispatchingAndroidInjector<Object> androidInjector;

    /** The update dialog, kept while it is shown. */
    public AlertDialog upgradeDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before super.onCreate, because restored fragments attach during it and ask
        // this activity for androidInjector, which would still be null.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }

    /** Shows the message with an OK button and returns the shown dialog. */
    public AlertDialog showDialog(Activity activity, String message) {
        return DialogUtils.INSTANCE.showErrorDialog(activity, message);
    }

    public View findCachedView(int id) {
        // Plain findViewById with no cache; returns null when no view has that id.
        return findViewById(id);
    }
}
