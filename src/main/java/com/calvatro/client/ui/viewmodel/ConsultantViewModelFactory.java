/*
 * Builds ConsultantViewModel instances for injection. It takes a ConsultantUseCase from the held
 * Provider and passes it to the view model constructor.
 */
package com.calvatro.client.ui.viewmodel;

import com.calvatro.core.domain.ConsultantUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConsultantViewModelFactory implements Factory<ConsultantViewModel> {
  private final Provider<ConsultantUseCase> provider;

  public ConsultantViewModelFactory(Provider<ConsultantUseCase> provider) {
    this.provider = provider;
  }

  @Override
  public ConsultantViewModel get() {
    // The provider is asked on every call, so each get() returns a fresh ConsultantViewModel.
    // newInstance builds one without a Provider.
    return newInstance(provider.get());
  }

  public static ConsultantViewModelFactory create(Provider<ConsultantUseCase> provider) {
    return new ConsultantViewModelFactory(provider);
  }

  public static ConsultantViewModel newInstance(ConsultantUseCase consultantUseCase) {
    return new ConsultantViewModel(consultantUseCase);
  }
}
