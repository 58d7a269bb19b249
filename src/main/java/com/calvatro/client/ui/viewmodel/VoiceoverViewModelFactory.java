/*
 * Builds VoiceoverViewModel instances by pulling a ClientApiService from the held Provider and
 * handing it to the view model constructor.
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
public final class VoiceoverViewModelFactory implements Factory<VoiceoverViewModel> {
  private final Provider<ClientApiService> provider;

  public VoiceoverViewModelFactory(Provider<ClientApiService> provider) {
    this.provider = provider;
  }

  @Override
  public VoiceoverViewModel get() {
    // The provider is read on each call, so every get() produces a separate VoiceoverViewModel.
    return newInstance(provider.get());
  }

  public static VoiceoverViewModelFactory create(Provider<ClientApiService> provider) {
    return new VoiceoverViewModelFactory(provider);
  }

  public static VoiceoverViewModel newInstance(ClientApiService clientApi) {
    return new VoiceoverViewModel(clientApi);
  }
}
