/*
 * Provides the TokenStore of CoreBindingsModule: the UserPreferences instance itself.
 */
package corebindings;

import app.network.api.TokenStore;
import com.calvatro.core.datastore.UserPreferences;

public final class ProvideTokenStoreFactory {
  private ProvideTokenStoreFactory() {
  }

  public static TokenStore provideTokenStore(UserPreferences preferences) {
    return preferences;
  }
}
