/*
 * Provides the ClientApiService of ServiceBindingsModule from the ApiClientProvider.
 */
package servicebindings;

import app.network.api.ApiClientProvider;
import app.network.api.ClientApiService;

public final class ProvideApiServiceFactory {
  private ProvideApiServiceFactory() {
  }

  public static ClientApiService provideApiService(ApiClientProvider provider) {
    return provider.getSecondaryService();
  }
}
