/*
 * Holds one Provider per field it fills; injectMembers asks each provider for a value and stores
 * it, handing the two dispatchers to KioskBaseActivity_MembersInjector and setting the rest
 * through its own static methods. Those static setters can also be called with a ready value,
 * bypassing the providers. The two CoroutineDispatcher providers have the same type and differ
 * only by the IODispatcher and MainDispatcher qualifiers, so nothing but argument position keeps
 * them apart.
 */
package com.bralatra.kiosk.home.ui.activity;

import com.bralatra.xhr.core.common.runtime_permissions.PermissionUtils;
import com.bralatra.xhr.core.sharedpreferences.AppPreferences;
import com.bralatra.xhr.core.ui.kiosk.ui.KioskBaseActivity_MembersInjector;
import com.bralatra.xhr.sync.work.workers.initializer.KioskWorkInitializer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Sets the two dispatchers HomeActivity inherits from KioskBaseActivity, then its own three
 * fields.
 */
@QualifierMetadata({
    "com.bralatra.xhr.core.ui.di.IODispatcher",
    "com.bralatra.xhr.core.ui.di.MainDispatcher"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  // Same type as mainDispatcherProvider; swapping the two in the constructor or create would still
  // compile and inject the wrong dispatcher.
  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public final Provider<CoroutineDispatcher> mainDispatcherProvider;

  public final Provider<AppPreferences> appPreferencesProvider;

  public final Provider<KioskWorkInitializer> workInitializerProvider;

  public final Provider<PermissionUtils> permissionUtilsProvider;

  public HomeActivity_MembersInjector(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<KioskWorkInitializer> workInitializerProvider,
      Provider<PermissionUtils> permissionUtilsProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.workInitializerProvider = workInitializerProvider;
    this.permissionUtilsProvider = permissionUtilsProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<KioskWorkInitializer> workInitializerProvider,
      Provider<PermissionUtils> permissionUtilsProvider) {
    return new HomeActivity_MembersInjector(ioDispatcherProvider, mainDispatcherProvider, appPreferencesProvider, workInitializerProvider, permissionUtilsProvider);
  }

  // Each provider's get() runs once per call, so every injection may receive a new instance unless
  // that binding is scoped in the component.
  @Override
  public void injectMembers(HomeActivity instance) {
    // The inherited fields are set first, before HomeActivity's own three.
    KioskBaseActivity_MembersInjector.injectIoDispatcher(instance, ioDispatcherProvider.get());
    KioskBaseActivity_MembersInjector.injectMainDispatcher(instance, mainDispatcherProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectWorkInitializer(instance, workInitializerProvider.get());
    injectPermissionUtils(instance, permissionUtilsProvider.get());
  }

  @InjectedFieldSignature("com.bralatra.kiosk.home.ui.activity.HomeActivity.appPreferences")
  public static void injectAppPreferences(HomeActivity instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  @InjectedFieldSignature("com.bralatra.kiosk.home.ui.activity.HomeActivity.workInitializer")
  public static void injectWorkInitializer(HomeActivity instance,
      KioskWorkInitializer workInitializer) {
    instance.workInitializer = workInitializer;
  }

  @InjectedFieldSignature("com.bralatra.kiosk.home.ui.activity.HomeActivity.permissionUtils")
  public static void injectPermissionUtils(HomeActivity instance,
      PermissionUtils permissionUtils) {
    instance.permissionUtils = permissionUtils;
  }
}
