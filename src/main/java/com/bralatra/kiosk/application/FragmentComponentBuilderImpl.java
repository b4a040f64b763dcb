/*
 * Gathers the Fragment needed for a fragment-level component and builds a FragmentComponentImpl
 * linked to the application, retained and activity components given at construction; fragment(...)
 * must be called before build().
 */
package com.bralatra.kiosk.application;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.internal.Preconditions;

public final class FragmentComponentBuilderImpl implements FragmentComponentBuilder {
  public final ApplicationComponent applicationComponent;

  public final ActivityRetainedComponentImpl activityRetainedComponent;

  /**
   * Parent activity component, passed unchanged to every FragmentComponentImpl this builder
   * creates.
   */
  public final ActivityComponentImpl activityComponent;

  public Fragment fragment;

  public FragmentComponentBuilderImpl(ApplicationComponent applicationComponent,
      ActivityRetainedComponentImpl activityRetainedComponent,
      ActivityComponentImpl activityComponent) {
    this.applicationComponent = applicationComponent;
    this.activityRetainedComponent = activityRetainedComponent;
    this.activityComponent = activityComponent;
  }

  @Override
  public final FragmentComponentBuilder fragment(Fragment fragment) {
    this.fragment = Preconditions.checkNotNull(fragment);
    return this;
  }

  @Override
  public final FragmentComponent build() {
    // Fails when fragment(...) was never called, since the setter already rejects null.
    Preconditions.checkBuilderRequirement(fragment, Fragment.class);
    return new FragmentComponentImpl(applicationComponent, activityRetainedComponent, activityComponent);
  }
}
