/*
 * Builds HomeViewModel instances from a ContentUseCase and a ConnectivityObserver. Each dependency
 * is pulled from its own Provider when get() runs and passed to the view model constructor.
 */
package com.calvatro.client.ui.viewmodel;

import com.calvatro.core.domain.ContentUseCase;
import com.calvatro.core.util.ConnectivityObserver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeViewModelFactory implements Factory<HomeViewModel> {
  private final Provider<ContentUseCase> contentUseCaseProvider;

  private final Provider<ConnectivityObserver> connectivityProvider;

  public HomeViewModelFactory(Provider<ContentUseCase> contentUseCaseProvider,
      Provider<ConnectivityObserver> connectivityProvider) {
    this.contentUseCaseProvider = contentUseCaseProvider;
    this.connectivityProvider = connectivityProvider;
  }

  @Override
  public HomeViewModel get() {
    // Both providers are queried on every call, content use case first and then the connectivity
    // observer to match the constructor. Each call therefore yields a new HomeViewModel.
    return newInstance(contentUseCaseProvider.get(), connectivityProvider.get());
  }

  public static HomeViewModelFactory create(Provider<ContentUseCase> contentUseCaseProvider,
      Provider<ConnectivityObserver> connectivityProvider) {
    return new HomeViewModelFactory(contentUseCaseProvider, connectivityProvider);
  }

  /**
   * This static entry builds the view model directly for callers that already hold both
   * dependencies, without going through providers.
   */
  public static HomeViewModel newInstance(ContentUseCase contentUseCase,
      ConnectivityObserver connectivity) {
    return new HomeViewModel(contentUseCase, connectivity);
  }
}
