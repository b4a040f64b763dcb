/*
 * Builds the application-wide Dagger component. Each get() wraps the stored application in an
 * ApplicationContextModule, passes it to the generated builder and returns the newly built
 * component.
 */
package com.bralatra.kiosk.application;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

public final class SingletonComponentSupplier implements ComponentSupplier {
    public final Hilt_BaseApplication hiltApplication;

    public SingletonComponentSupplier(Hilt_BaseApplication hiltApplication) {
        this.hiltApplication = hiltApplication;
    }

    @Override
    public final Object get() {
        return DaggerBaseApplication_HiltComponents_SingletonC.builder().applicationContextModule(new ApplicationContextModule(hiltApplication)).build();
    }
}
