/*
 * Builds the service-level component. service(...) must be given a non-null Service before build()
 * is called. build() checks that one was set, then creates a ServiceComponentImpl from the
 * application component alone.
 */
package com.bralatra.kiosk.application;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.internal.Preconditions;

public final class ServiceComponentBuilderImpl implements ServiceComponentBuilder {
  public final ApplicationComponent singletonComponent;

  public Service service;

  public ServiceComponentBuilderImpl(ApplicationComponent singletonComponent) {
    this.singletonComponent = singletonComponent;
  }

  @Override
  public ServiceComponentBuilder service(Service service) {
    // checkNotNull throws NullPointerException on a null service right here, not later at build
    // time.
    this.service = Preconditions.checkNotNull(service);
    return this;
  }

  @Override
  public ServiceComponent build() {
    // Throws IllegalStateException if service(...) was never called on this builder.
    Preconditions.checkBuilderRequirement(service, Service.class);
    return new ServiceComponentImpl(singletonComponent);
  }
}
