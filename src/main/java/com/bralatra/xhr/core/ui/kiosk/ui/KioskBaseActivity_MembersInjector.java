/*
 * Sets the two coroutine dispatchers of a KioskBaseActivity. injectMembers() fetches the I/O and
 * main dispatchers from their providers and writes them straight into the activity's ioDispatcher
 * and mainDispatcher fields. The providers stand for the bindings qualified with IODispatcher and
 * MainDispatcher. The static inject methods let either field be set from a dispatcher already in
 * hand.
 */
package com.bralatra.xhr.core.ui.kiosk.ui;

import com.bralatra.xhr.core.ui.di.IODispatcher;
import com.bralatra.xhr.core.ui.di.MainDispatcher;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@QualifierMetadata({
    "com.bralatra.xhr.core.ui.di.IODispatcher",
    "com.bralatra.xhr.core.ui.di.MainDispatcher"
})
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class KioskBaseActivity_MembersInjector implements MembersInjector<KioskBaseActivity> {
  // Both providers have the same type, CoroutineDispatcher, and only the qualifiers tell them
  // apart; swapping the constructor arguments would swap the dispatchers without any type error.
  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public final Provider<CoroutineDispatcher> mainDispatcherProvider;

  public KioskBaseActivity_MembersInjector(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  public static MembersInjector<KioskBaseActivity> create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    return new KioskBaseActivity_MembersInjector(ioDispatcherProvider, mainDispatcherProvider);
  }

  @Override
  public void injectMembers(KioskBaseActivity instance) {
    // I/O is set first and main second; each provider is asked once per injection.
    injectIoDispatcher(instance, ioDispatcherProvider.get());
    injectMainDispatcher(instance, mainDispatcherProvider.get());
  }

  // The qualifier records which binding fills this field, and the signature names the exact field
  // being written.
  @IODispatcher
  @InjectedFieldSignature("com.bralatra.xhr.core.ui.kiosk.ui.KioskBaseActivity.ioDispatcher")
  public static void injectIoDispatcher(KioskBaseActivity instance,
      CoroutineDispatcher ioDispatcher) {
    instance.ioDispatcher = ioDispatcher;
  }

  @MainDispatcher
  @InjectedFieldSignature("com.bralatra.xhr.core.ui.kiosk.ui.KioskBaseActivity.mainDispatcher")
  public static void injectMainDispatcher(KioskBaseActivity instance,
      CoroutineDispatcher mainDispatcher) {
    // Assigns the field directly, so mainDispatcher must be visible from this package.
    instance.mainDispatcher = mainDispatcher;
  }
}
