/*
 * Provides the ApiService2 of ServiceBindingsModule from the ApiClientProvider.
 */
package servicebindings;

import app.network.api.ApiClientProvider;
import app.network.api.ApiService2;

public final class ProvideApiServiceFactory {
  private ProvideApiServiceFactory() {
  }

  public static ApiService2 provideApiService(ApiClientProvider provider) {
    return provider.getSecondaryService();
  }
}
