/*
 * Singleton bindings of the core layer: the token store is the app's UserPreferences
 * (corebindings.ProvideTokenStoreFactory).
 */
package com.calvatro.client;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

public final class CoreBindingsModule {
  private CoreBindingsModule() {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public interface Bindings {
  }
}
