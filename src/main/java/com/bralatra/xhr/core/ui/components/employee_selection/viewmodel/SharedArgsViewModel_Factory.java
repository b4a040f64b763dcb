/*
 * Creates SharedArgsViewModel instances, which need no dependencies. get() calls newInstance,
 * which invokes the no-argument constructor, so every get() returns a new view model.
 */
package com.bralatra.xhr.core.ui.components.employee_selection.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.SharedArgsViewModelFactoryHolder;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SharedArgsViewModel_Factory implements Factory<SharedArgsViewModel> {
  @Override
  public SharedArgsViewModel get() {
    return newInstance();
  }

  public static SharedArgsViewModel_Factory create() {
    // Returns the instance held in SharedArgsViewModelFactoryHolder rather than allocating a new
    // factory.
    return SharedArgsViewModelFactoryHolder.INSTANCE;
  }

  public static SharedArgsViewModel newInstance() {
    return new SharedArgsViewModel();
  }
}
