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
public final class RenovationKeyFlagFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideFlag();
  }

  public static RenovationKeyFlagFactory create() {
    return RenovationKeyFlagFactory.InstanceHolder.instance();
  }

  public static boolean provideFlag() {
    return RenovationViewModelHiltModule.RenovationViewModelKeyModule.provideFlag();
  }

  public static final class InstanceHolder {
    /**
     * The holder class is initialised on first use, so this single instance is created lazily and
     * only once under Java class-initialisation rules.
     */
    private static final RenovationKeyFlagFactory INSTANCE = new RenovationKeyFlagFactory();

    private InstanceHolder() {
    }

    public static RenovationKeyFlagFactory instance() {
      return INSTANCE;
    }
  }
}
