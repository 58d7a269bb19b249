/*
 * Makes SettingsViewModel reachable through Hilt's view model lookup. The key module lives in the
 * activity-retained component and adds the class to the key set of injectable view models. The
 * binding module lives in the view model component and maps that class to the constructed
 * instance.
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
    topLevelClass = SettingsViewModel.class
)
public final class SettingsViewModelHiltModule {
  private SettingsViewModelHiltModule() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class SettingsViewModelKeyModule {
    private SettingsViewModelKeyModule() {
    }

    /**
     * The class is keyed lazily by its name, so building the map does not force the class to load.
     */
    @LazyClassKey(SettingsViewModel.class)
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    public static boolean provideFlag() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class SettingsViewModelBindingModule {
    private SettingsViewModelBindingModule() {
    }

    @LazyClassKey(SettingsViewModel.class)
    @Binds
    @IntoMap
    @HiltViewModelMap
    public abstract ViewModel viewModel(SettingsViewModel vm);
  }
}
