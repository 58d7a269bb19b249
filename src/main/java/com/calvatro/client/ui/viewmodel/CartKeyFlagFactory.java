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
public final class CartKeyFlagFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideFlag();
  }

  public static CartKeyFlagFactory create() {
    return CartKeyFlagFactory.InstanceHolder.instance();
  }

  public static boolean provideFlag() {
    // This always returns true, because the key module's provider has no other outcome.
    return CartViewModelHiltModule.CartViewModelKeyModule.provideFlag();
  }

  public static final class InstanceHolder {
    private static final CartKeyFlagFactory INSTANCE = new CartKeyFlagFactory();

    private InstanceHolder() {
    }

    public static CartKeyFlagFactory instance() {
      return INSTANCE;
    }
  }
}
