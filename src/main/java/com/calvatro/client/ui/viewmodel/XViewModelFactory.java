/*
 * Builds VoiceoverViewModel instances by pulling a ConfigSource from the held Provider and handing
 * it to the view model constructor.
 */
package com.calvatro.client.ui.viewmodel;

import config.ConfigSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class XViewModelFactory implements Factory<VoiceoverViewModel> {
  private final Provider<ConfigSource> provider;

  public XViewModelFactory(Provider<ConfigSource> provider) {
    this.provider = provider;
  }

  @Override
  public VoiceoverViewModel get() {
    // The provider is read on each call, so every get() produces a separate VoiceoverViewModel.
    return newInstance(provider.get());
  }

  public static XViewModelFactory create(Provider<ConfigSource> provider) {
    return new XViewModelFactory(provider);
  }

  public static VoiceoverViewModel newInstance(ConfigSource config) {
    return new VoiceoverViewModel(config);
  }
}
