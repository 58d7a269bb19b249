/*
 * Makes ProfileViewModel available to Hilt's view model lookup. The key module, in the
 * activity-retained component, adds the class to the key set of injectable view models. The
 * binding module, in the view model component, maps that class to the instance Dagger builds.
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
    topLevelClass = ProfileViewModel.class
)
public final class ProfileViewModelModule {
  private ProfileViewModelModule() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ProfileViewModelKeySetModule {
    private ProfileViewModelKeySetModule() {
    }

    /**
     * The entry is keyed by class name through a lazy class key, so ProfileViewModel is not
     * loaded merely to build the map.
     */
    @LazyClassKey(ProfileViewModel.class)
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    public static boolean provideKeySet() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ProfileViewModelBindingModule {
    private ProfileViewModelBindingModule() {
    }

    /**
     * This abstract binding lets Dagger provide ProfileViewModel itself and return it typed as
     * ViewModel. The key must be the same as the key module's.
     */
    @LazyClassKey(ProfileViewModel.class)
    @Binds
    @IntoMap
    @HiltViewModelMap
    public abstract ViewModel viewModel(ProfileViewModel vm);
  }
}
