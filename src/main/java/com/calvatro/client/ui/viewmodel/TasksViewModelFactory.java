/*
 * Builds TasksViewModel instances for injection by taking a ContentUseCase from the held Provider
 * and passing it to the view model constructor.
 */
package com.calvatro.client.ui.viewmodel;

import com.calvatro.core.domain.ContentUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TasksViewModelFactory implements Factory<TasksViewModel> {
  private final Provider<ContentUseCase> provider;

  public TasksViewModelFactory(Provider<ContentUseCase> provider) {
    this.provider = provider;
  }

  @Override
  public TasksViewModel get() {
    // Every call asks the provider again, so a new TasksViewModel is built each time rather than
    // reused.
    return newInstance(provider.get());
  }

  public static TasksViewModelFactory create(Provider<ContentUseCase> provider) {
    return new TasksViewModelFactory(provider);
  }

  public static TasksViewModel newInstance(ContentUseCase contentUseCase) {
    return new TasksViewModel(contentUseCase);
  }
}
