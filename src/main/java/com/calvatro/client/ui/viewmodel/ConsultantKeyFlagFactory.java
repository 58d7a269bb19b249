/*
 * Supplies the Boolean for ConsultantViewModel's key-set entry by delegating to the key module. It
 * hands out one stateless instance from a lazily initialised holder.
 */
package com.calvatro.client.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ConsultantKeyFlagFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideFlag();
  }

  public static ConsultantKeyFlagFactory create() {
    return ConsultantKeyFlagFactory.InstanceHolder.instance();
  }

  public static boolean provideFlag() {
    // This always returns true, because the key module's provider has no other outcome.
    return ConsultantViewModelHiltModule.ConsultantViewModelKeyModule.provideFlag();
  }

  public static final class InstanceHolder {
    private static final ConsultantKeyFlagFactory INSTANCE = new ConsultantKeyFlagFactory();

    private InstanceHolder() {
    }

    public static ConsultantKeyFlagFactory instance() {
      return INSTANCE;
    }
  }
}
