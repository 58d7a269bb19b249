/*
 * Supplies the Boolean for TariffsViewModel's key-set entry by forwarding to the key module. It
 * hands out a single stateless instance held in a nested holder class.
 */
package com.calvatro.client.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TariffsKeyFlagFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideFlag();
  }

  public static TariffsKeyFlagFactory create() {
    return TariffsKeyFlagFactory.InstanceHolder.instance();
  }

  public static boolean provideFlag() {
    // This always yields true, because the key module's method has no other return.
    return TariffsViewModelHiltModule.TariffsViewModelKeyModule.provideFlag();
  }

  public static final class InstanceHolder {
    private static final TariffsKeyFlagFactory INSTANCE = new TariffsKeyFlagFactory();

    private InstanceHolder() {
    }

    public static TariffsKeyFlagFactory instance() {
      return INSTANCE;
    }
  }
}
