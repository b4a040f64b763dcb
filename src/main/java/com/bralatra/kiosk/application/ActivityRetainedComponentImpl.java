/*
 * Holds one ActivityRetainedLifecycle per instance and hands out builders for activity components,
 * each keeping references back to this retained component and to the application component.
 */
package com.bralatra.kiosk.application;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import unnamed.RetainedLifecycleProvider;

public final class ActivityRetainedComponentImpl extends BaseApplication_HiltComponents.ActivityRetainedC {
  public final ApplicationComponent applicationComponent;

  public final ActivityRetainedComponentImpl activityRetainedComponentImpl = this;

  public final Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

  public ActivityRetainedComponentImpl(ApplicationComponent applicationComponent) {
    this.applicationComponent = applicationComponent;
    // DoubleCheck memoizes, so every getActivityRetainedLifecycle() call on this instance returns
    // the same lifecycle object, created on first use.
    this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new RetainedLifecycleProvider());
  }

  @Override
  public final ActivityComponentBuilder activityComponentBuilder() {
    // Each call returns a new builder; every activity component built from it shares this retained
    // component.
    return new ActivityComponentBuilderImpl(applicationComponent, activityRetainedComponentImpl);
  }

  @Override
  public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return provideActivityRetainedLifecycleProvider.get();
  }
}
