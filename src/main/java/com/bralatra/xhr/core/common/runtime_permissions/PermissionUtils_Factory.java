/*
 * Supplies PermissionUtils objects to the injection graph, each built from the activity-qualified
 * Context that its provider yields. The activity scope metadata means one instance per activity
 * component.
 */
package com.bralatra.xhr.core.common.runtime_permissions;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class PermissionUtils_Factory implements Factory<PermissionUtils> {
  /**
   * A provider is held instead of a Context, so the activity Context is fetched only when get()
   * runs, not when the factory is built.
   */
  public final Provider<Context> contextProvider;

  public PermissionUtils_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PermissionUtils get() {
    return newInstance(contextProvider.get());
  }

  public static PermissionUtils_Factory create(Provider<Context> contextProvider) {
    return new PermissionUtils_Factory(contextProvider);
  }

  public static PermissionUtils newInstance(Context context) {
    return new PermissionUtils(context);
  }
}
