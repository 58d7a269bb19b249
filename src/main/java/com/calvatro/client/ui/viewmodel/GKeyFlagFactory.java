/*
 * Provides the Boolean for SettingsViewModel's key-set entry by delegating to the key module. It
 * shares one stateless factory instance through a lazily loaded holder class.
 */
package com.calvatro.client.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class GKeyFlagFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideFlag();
  }

  public static GKeyFlagFactory create() {
    return GKeyFlagFactory.InstanceHolder.instance();
  }

  public static boolean provideFlag() {
    return GViewModelHiltModule.GViewModelKeyModule.provideFlag();
  }

  public static final class InstanceHolder {
    /**
     * This field is built the first time InstanceHolder is touched, and never again, because Java
     * initialises a class only once.
     */
    private static final GKeyFlagFactory INSTANCE = new GKeyFlagFactory();

    private InstanceHolder() {
    }

    public static GKeyFlagFactory instance() {
      return INSTANCE;
    }
  }
}
