/*
 * Builds TariffsViewModel instances from two injected dependencies, a ClientApiService and a
 * PaymentUseCase. Each dependency is pulled from its own Provider at the moment get() runs.
 */
package com.calvatro.client.ui.viewmodel;

import com.calvatro.core.domain.PaymentUseCase;

import app.network.api.ClientApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TariffsViewModelFactory implements Factory<TariffsViewModel> {
  private final Provider<ClientApiService> clientApiProvider;

  private final Provider<PaymentUseCase> paymentUseCaseProvider;

  public TariffsViewModelFactory(Provider<ClientApiService> clientApiProvider,
      Provider<PaymentUseCase> paymentUseCaseProvider) {
    this.clientApiProvider = clientApiProvider;
    this.paymentUseCaseProvider = paymentUseCaseProvider;
  }

  @Override
  public TariffsViewModel get() {
    // Both providers are queried on every call and their results are passed in constructor order,
    // clientApi first, so each call yields a new TariffsViewModel.
    return newInstance(clientApiProvider.get(), paymentUseCaseProvider.get());
  }

  public static TariffsViewModelFactory create(Provider<ClientApiService> clientApiProvider,
      Provider<PaymentUseCase> paymentUseCaseProvider) {
    return new TariffsViewModelFactory(clientApiProvider, paymentUseCaseProvider);
  }

  /**
   * This static entry builds the view model without providers, for callers that already hold both
   * dependencies.
   */
  public static TariffsViewModel newInstance(ClientApiService clientApi,
      PaymentUseCase paymentUseCase) {
    return new TariffsViewModel(clientApi, paymentUseCase);
  }
}
