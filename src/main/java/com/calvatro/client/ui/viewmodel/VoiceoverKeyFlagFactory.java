/*
 * Supplies the Boolean for VoiceoverViewModel's key-set entry by delegating to the key module. It
 * exposes one stateless instance through a lazily initialised holder class.
 */
package com.calvatro.client.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class VoiceoverKeyFlagFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // This returns a boxed true, since the delegated method returns true unconditionally.
    return provideFlag();
  }

  public static VoiceoverKeyFlagFactory create() {
    return VoiceoverKeyFlagFactory.InstanceHolder.instance();
  }

  public static boolean provideFlag() {
    return VoiceoverViewModelHiltModule.VoiceoverViewModelKeyModule.provideFlag();
  }

  public static final class InstanceHolder {
    private static final VoiceoverKeyFlagFactory INSTANCE = new VoiceoverKeyFlagFactory();

    private InstanceHolder() {
    }

    public static VoiceoverKeyFlagFactory instance() {
      return INSTANCE;
    }
  }
}
