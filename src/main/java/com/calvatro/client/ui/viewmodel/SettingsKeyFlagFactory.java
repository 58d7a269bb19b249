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
public final class SettingsKeyFlagFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideFlag();
  }

  public static SettingsKeyFlagFactory create() {
    return SettingsKeyFlagFactory.InstanceHolder.instance();
  }

  public static boolean provideFlag() {
    return SettingsViewModelHiltModule.SettingsViewModelKeyModule.provideFlag();
  }

  public static final class InstanceHolder {
    /**
     * This field is built the first time InstanceHolder is touched, and never again, because Java
     * initialises a class only once.
     */
    private static final SettingsKeyFlagFactory INSTANCE = new SettingsKeyFlagFactory();

    private InstanceHolder() {
    }

    public static SettingsKeyFlagFactory instance() {
      return INSTANCE;
    }
  }
}
