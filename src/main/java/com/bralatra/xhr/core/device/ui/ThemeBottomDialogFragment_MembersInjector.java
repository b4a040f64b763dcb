/*
 * Fills the preferences and events fields of a ThemeBottomDialogFragment from two providers given
 * at construction. Each injectMembers call fetches one value from each provider, preferences
 * before events. It hands each value to a static setter that writes the field directly, so both
 * fields must be visible in this package. The setters are static, so they can also be used on
 * their own, without the providers.
 */
package com.bralatra.xhr.core.device.ui;

import com.bralatra.xhr.core.analytics.Events;
import com.bralatra.xhr.core.sharedpreferences.AppPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ThemeBottomDialogFragment_MembersInjector implements MembersInjector<ThemeBottomDialogFragment> {
    /**
     * Both providers are final and held for the life of the injector; each injectMembers call
     * invokes get() on them anew.
     */
    public final Provider<AppPreferences> preferencesProvider;
    public final Provider<Events> eventsProvider;

    public ThemeBottomDialogFragment_MembersInjector(Provider<AppPreferences> preferencesProvider, Provider<Events> eventsProvider) {
        this.preferencesProvider = preferencesProvider;
        this.eventsProvider = eventsProvider;
    }

    public static MembersInjector<ThemeBottomDialogFragment> create(Provider<AppPreferences> preferencesProvider, Provider<Events> eventsProvider) {
        return new ThemeBottomDialogFragment_MembersInjector(preferencesProvider, eventsProvider);
    }

    /**
     * Re-running this on the same sheet fetches fresh values from both providers and overwrites
     * the fields.
     */
    public void injectMembers(ThemeBottomDialogFragment instance) {
        injectPreferences(instance, this.preferencesProvider.get());
        injectEvents(instance, this.eventsProvider.get());
    }

    /**
     * The string ties this setter to the preferences field by name, so renaming that field means
     * updating it here.
     */
    @InjectedFieldSignature("com.bralatra.xhr.core.device.ui.ThemeBottomDialogFragment.preferences")
    public static void injectPreferences(ThemeBottomDialogFragment instance, AppPreferences preferences) {
        // Direct field write with no null check; a null from the provider is stored unchanged.
        instance.preferences = preferences;
    }

    @InjectedFieldSignature("com.bralatra.xhr.core.device.ui.ThemeBottomDialogFragment.events")
    public static void injectEvents(ThemeBottomDialogFragment instance, Events events) {
        instance.events = events;
    }
}
