/*
 * Singleton bindings of the storage layer: the Room database and its DAOs
 * (repository.ProvideDatabaseFactory, ProvideUserDaoFactory, ProvideChatMessageDaoFactory).
 */
package com.calvatro.client;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

public final class RepositoryModule {
  private RepositoryModule() {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public interface Bindings {
  }
}
