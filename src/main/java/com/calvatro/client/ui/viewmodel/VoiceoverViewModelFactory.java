/*
 * Builds VoiceoverViewModel instances by pulling a ApiService2 from the held Provider and handing
 * it to the view model constructor.
 */
package com.calvatro.client.ui.viewmodel;

import app.network.api.ApiService2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VoiceoverViewModelFactory implements Factory<VoiceoverViewModel> {
  private final Provider<ApiService2> provider;

  public VoiceoverViewModelFactory(Provider<ApiService2> provider) {
    this.provider = provider;
  }

  @Override
  public VoiceoverViewModel get() {
    // The provider is read on each call, so every get() produces a separate VoiceoverViewModel.
    return newInstance(provider.get());
  }

  public static VoiceoverViewModelFactory create(Provider<ApiService2> provider) {
    return new VoiceoverViewModelFactory(provider);
  }

  public static VoiceoverViewModel newInstance(ApiService2 clientApi) {
    return new VoiceoverViewModel(clientApi);
  }
}
