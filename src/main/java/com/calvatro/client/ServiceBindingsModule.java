/*
 * Singleton bindings of the network layer: ClientApiService from the ApiClientProvider
 * (servicebindings.ProvideApiServiceFactory).
 */
package com.calvatro.client;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

public final class ServiceBindingsModule {
  private ServiceBindingsModule() {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public interface Bindings {
  }
}
