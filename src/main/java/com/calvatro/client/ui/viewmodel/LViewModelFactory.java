/*
 * Builds TariffsViewModel instances from two injected dependencies, a ApiService2 and a
 * PaymentUseCase. Each dependency is pulled from its own Provider at the moment get() runs.
 */
package com.calvatro.client.ui.viewmodel;

import com.calvatro.core.domain.PaymentUseCase;

import app.network.api.ApiService2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LViewModelFactory implements Factory<TariffsViewModel> {
  private final Provider<ApiService2> configProvider;

  private final Provider<PaymentUseCase> checkoutUseCaseProvider;

  public LViewModelFactory(Provider<ApiService2> configProvider,
      Provider<PaymentUseCase> checkoutUseCaseProvider) {
    this.configProvider = configProvider;
    this.checkoutUseCaseProvider = checkoutUseCaseProvider;
  }

  @Override
  public TariffsViewModel get() {
    // Both providers are queried on every call and their results are passed in constructor order,
    // config first, so each call yields a new TariffsViewModel.
    return newInstance(configProvider.get(), checkoutUseCaseProvider.get());
  }

  public static LViewModelFactory create(Provider<ApiService2> configProvider,
      Provider<PaymentUseCase> checkoutUseCaseProvider) {
    return new LViewModelFactory(configProvider, checkoutUseCaseProvider);
  }

  /**
   * This static entry builds the view model without providers, for callers that already hold both
   * dependencies.
   */
  public static TariffsViewModel newInstance(ApiService2 config,
      PaymentUseCase checkoutUseCase) {
    return new TariffsViewModel(config, checkoutUseCase);
  }
}
