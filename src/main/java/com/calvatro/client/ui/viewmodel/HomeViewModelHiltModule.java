/*
 * Registers HomeViewModel with Hilt's view model lookup. The key module, installed in the
 * activity-retained component, puts the class into the key set of injectable view models. The
 * binding module, installed in the view model component, maps that same class key to the
 * HomeViewModel instance Dagger constructs.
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
    topLevelClass = HomeViewModel.class
)
public final class HomeViewModelHiltModule {
  private HomeViewModelHiltModule() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class HomeViewModelKeyModule {
    private HomeViewModelKeyModule() {
    }

    /**
     * A lazy class key stores the entry under the class's name, so building the map does not
     * require loading HomeViewModel.
     */
    @LazyClassKey(HomeViewModel.class)
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    public static boolean provideFlag() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class HomeViewModelBindingModule {
    private HomeViewModelBindingModule() {
    }

    @LazyClassKey(HomeViewModel.class)
    @Binds
    @IntoMap
    @HiltViewModelMap
    public abstract ViewModel viewModel(HomeViewModel vm);
  }
}
