/*
 * A javax.inject Provider that builds a new AppConfiguration on every get(). The factory itself is
 * one shared instance, held by a nested holder class.
 */
package com.braranor.increaseinstalikes.data.model;

import javax.inject.Provider;

public final class AppConfiguration_Factory implements Provider {
    /**
     * Returns the single factory held in InstanceHolder, which the JVM creates the first time the
     * holder class is loaded.
     */
    public static AppConfiguration_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static AppConfiguration newInstance() {
        return new AppConfiguration();
    }

    @Override
    public AppConfiguration get() {
        // Each call returns a fresh, separate AppConfiguration, so two calls never share state.
        return newInstance();
    }

    public static final class InstanceHolder {
        private static final AppConfiguration_Factory INSTANCE = new AppConfiguration_Factory();

        private InstanceHolder() {}
    }
}
