/*
 * Fills DomoClientApp's prefs and apiFactory fields from two Providers: create wraps them, and
 * injectMembers calls get() on each every time it runs, so the providers decide whether instances
 * are fresh or shared, then assigns them through the static inject methods.
 */
package com.calvatro.client;

import app.network.api.ApiClientProvider;
import com.calvatro.core.datastore.UserPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class DomoClientApp_MembersInjector implements MembersInjector<DomoClientApp> {
  private final Provider<UserPreferences> prefsProvider;

  private final Provider<ApiClientProvider> apiFactoryProvider;

  public DomoClientApp_MembersInjector(Provider<UserPreferences> prefsProvider,
      Provider<ApiClientProvider> apiFactoryProvider) {
    this.prefsProvider = prefsProvider;
    this.apiFactoryProvider = apiFactoryProvider;
  }

  public static MembersInjector<DomoClientApp> create(Provider<UserPreferences> prefsProvider,
      Provider<ApiClientProvider> apiFactoryProvider) {
    return new DomoClientApp_MembersInjector(prefsProvider, apiFactoryProvider);
  }

  @Override
  public void injectMembers(DomoClientApp instance) {
    // Preferences are set before the API factory; both fields are written directly, so they must
    // be visible to this package.
    injectPrefs(instance, prefsProvider.get());
    injectApiFactory(instance, apiFactoryProvider.get());
  }

  @InjectedFieldSignature("com.calvatro.client.DomoClientApp.prefs")
  public static void injectPrefs(DomoClientApp instance, UserPreferences prefs) {
    instance.prefs = prefs;
  }

  @InjectedFieldSignature("com.calvatro.client.DomoClientApp.apiFactory")
  public static void injectApiFactory(DomoClientApp instance, ApiClientProvider apiFactory) {
    instance.apiFactory = apiFactory;
  }
}
