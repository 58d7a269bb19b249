/*
 * Builds SettingsViewModel instances for dependency injection. It takes a BrandSettingsUseCase
 * from the held Provider and gives it to the view model constructor.
 */
package com.calvatro.client.ui.viewmodel;

import com.calvatro.core.domain.BrandSettingsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingsViewModelFactory implements Factory<SettingsViewModel> {
  private final Provider<BrandSettingsUseCase> provider;

  public SettingsViewModelFactory(Provider<BrandSettingsUseCase> provider) {
    this.provider = provider;
  }

  @Override
  public SettingsViewModel get() {
    // Each call queries the provider afresh and yields a new SettingsViewModel. The static
    // newInstance below builds one directly when the use case is already in hand.
    return newInstance(provider.get());
  }

  public static SettingsViewModelFactory create(Provider<BrandSettingsUseCase> provider) {
    return new SettingsViewModelFactory(provider);
  }

  public static SettingsViewModel newInstance(BrandSettingsUseCase brandSettingsUseCase) {
    return new SettingsViewModel(brandSettingsUseCase);
  }
}
