/*
 * Supplies the Boolean value for RenovationViewModel's key-set entry by forwarding to the key
 * module. It hands out one shared stateless instance through a holder class.
 */
package com.calvatro.client.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BKeyFlagFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideFlag();
  }

  public static BKeyFlagFactory create() {
    return BKeyFlagFactory.InstanceHolder.instance();
  }

  public static boolean provideFlag() {
    return BViewModelHiltModule.BViewModelKeyModule.provideFlag();
  }

  public static final class InstanceHolder {
    /**
     * The holder class is initialised on first use, so this single instance is created lazily and
     * only once under Java class-initialisation rules.
     */
    private static final BKeyFlagFactory INSTANCE = new BKeyFlagFactory();

    private InstanceHolder() {
    }

    public static BKeyFlagFactory instance() {
      return INSTANCE;
    }
  }
}
