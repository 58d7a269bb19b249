/*
 * Builds AuthViewModel instances from an AuthUseCase and a UserPreferences store. Each comes from
 * its own Provider, read at the moment get() is called.
 */
package com.calvatro.client.ui.viewmodel;

import com.calvatro.core.datastore.UserPreferences;
import com.calvatro.core.domain.AuthUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthViewModelFactory implements Factory<AuthViewModel> {
  private final Provider<AuthUseCase> useCaseProvider;

  private final Provider<UserPreferences> storeProvider;

  public AuthViewModelFactory(Provider<AuthUseCase> useCaseProvider,
      Provider<UserPreferences> storeProvider) {
    this.useCaseProvider = useCaseProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public AuthViewModel get() {
    // Both providers are read on every call, and their results are passed in constructor order,
    // use case first then store, so each call yields a new AuthViewModel.
    return newInstance(useCaseProvider.get(), storeProvider.get());
  }

  public static AuthViewModelFactory create(Provider<AuthUseCase> useCaseProvider,
      Provider<UserPreferences> storeProvider) {
    return new AuthViewModelFactory(useCaseProvider, storeProvider);
  }

  /**
   * This static path constructs the view model directly when both dependencies are already
   * available.
   */
  public static AuthViewModel newInstance(AuthUseCase authUseCase, UserPreferences store) {
    return new AuthViewModel(authUseCase, store);
  }
}
