/*
 * Registers VoiceoverViewModel with Hilt's view model lookup. The key module, in the
 * activity-retained component, puts the class into the key set of injectable view models. The
 * binding module, in the view model component, maps the same class to the instance Dagger
 * constructs.
 */
package com.calvatro.client.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = VoiceoverViewModel.class
)
public final class VoiceoverViewModelHiltModule {
  private VoiceoverViewModelHiltModule() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class VoiceoverViewModelKeyModule {
    private VoiceoverViewModelKeyModule() {
    }

    /**
     * Keying lazily by class name lets the map be built without loading VoiceoverViewModel.
     */
    @LazyClassKey(VoiceoverViewModel.class)
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    public static boolean provideFlag() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class VoiceoverViewModelBindingModule {
    private VoiceoverViewModelBindingModule() {
    }

    @LazyClassKey(VoiceoverViewModel.class)
    @Binds
    @IntoMap
    @HiltViewModelMap
    public abstract ViewModel viewModel(VoiceoverViewModel vm);
  }
}
