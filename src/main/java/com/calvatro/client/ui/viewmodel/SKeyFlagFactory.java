/*
 * Provides the Boolean for TasksViewModel's key-set entry by forwarding to the key module. It
 * shares one stateless factory through a holder class that loads on demand.
 */
package com.calvatro.client.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SKeyFlagFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideFlag();
  }

  public static SKeyFlagFactory create() {
    return SKeyFlagFactory.InstanceHolder.instance();
  }

  public static boolean provideFlag() {
    return SViewModelHiltModule.SViewModelKeyModule.provideFlag();
  }

  public static final class InstanceHolder {
    /**
     * The instance is created when InstanceHolder is first initialised, once only, which Java's
     * class initialisation guarantees.
     */
    private static final SKeyFlagFactory INSTANCE = new SKeyFlagFactory();

    private InstanceHolder() {
    }

    public static SKeyFlagFactory instance() {
      return INSTANCE;
    }
  }
}
