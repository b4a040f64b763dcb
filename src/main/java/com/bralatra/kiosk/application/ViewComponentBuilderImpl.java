/*
 * Builds a view-level component. view(...) must be given a non-null View before build(). The
 * resulting ViewComponentImpl is created from the application component only; the activity-level
 * constructor arguments are not stored.
 */
package com.bralatra.kiosk.application;

import android.view.View;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.internal.Preconditions;

public final class ViewComponentBuilderImpl implements ViewComponentBuilder {
  public final ApplicationComponent singletonComponent;

  public View view;

  public ViewComponentBuilderImpl(ApplicationComponent singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponentImpl,
      ActivityComponentImpl activityComponentImpl) {
    this.singletonComponent = singletonComponent;
  }

  @Override
  public ViewComponentBuilder view(View view) {
    // checkNotNull throws NullPointerException here on a null view.
    this.view = Preconditions.checkNotNull(view);
    return this;
  }

  @Override
  public ViewComponent build() {
    // Throws IllegalStateException when view(...) was skipped.
    Preconditions.checkBuilderRequirement(view, View.class);
    return new ViewComponentImpl(singletonComponent);
  }
}
