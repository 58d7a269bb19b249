/*
 * Provides the Boolean for AuthViewModel's key-set entry by forwarding to the key module. One
 * stateless instance is shared through a nested holder class.
 */
package com.calvatro.client.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AuthKeyFlagFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideFlag();
  }

  public static AuthKeyFlagFactory create() {
    // This returns the holder's single instance, which is created lazily the first time the holder
    // class initialises and reused for every later call.
    return AuthKeyFlagFactory.InstanceHolder.instance();
  }

  public static boolean provideFlag() {
    return AuthViewModelHiltModule.AuthViewModelKeyModule.provideFlag();
  }

  public static final class InstanceHolder {
    private static final AuthKeyFlagFactory INSTANCE = new AuthKeyFlagFactory();

    private InstanceHolder() {
    }

    public static AuthKeyFlagFactory instance() {
      return INSTANCE;
    }
  }
}
