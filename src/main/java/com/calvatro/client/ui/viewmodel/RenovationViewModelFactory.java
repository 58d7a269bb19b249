/*
 * Builds RenovationViewModel instances for dependency injection by pulling a ClientApiService from
 * the held Provider and passing it straight to the view model constructor.
 */
package com.calvatro.client.ui.viewmodel;

import app.network.api.ClientApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RenovationViewModelFactory implements Factory<RenovationViewModel> {
  private final Provider<ClientApiService> provider;

  public RenovationViewModelFactory(Provider<ClientApiService> provider) {
    this.provider = provider;
  }

  @Override
  public RenovationViewModel get() {
    // The provider is asked again on every call, so each get() returns a new RenovationViewModel
    // rather than a cached one.
    return newInstance(provider.get());
  }

  public static RenovationViewModelFactory create(Provider<ClientApiService> provider) {
    return new RenovationViewModelFactory(provider);
  }

  public static RenovationViewModel newInstance(ClientApiService clientApi) {
    return new RenovationViewModel(clientApi);
  }
}
