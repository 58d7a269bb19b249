/*
 * Makes ConsultantViewModel available to Hilt's view model lookup. The key module, in the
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
    topLevelClass = ConsultantViewModel.class
)
public final class ConsultantViewModelHiltModule {
  private ConsultantViewModelHiltModule() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ConsultantViewModelKeyModule {
    private ConsultantViewModelKeyModule() {
    }

    /**
     * The entry is keyed by class name through a lazy class key, so ConsultantViewModel is not
     * loaded merely to build the map.
     */
    @LazyClassKey(ConsultantViewModel.class)
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    public static boolean provideFlag() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ConsultantViewModelBindingModule {
    private ConsultantViewModelBindingModule() {
    }

    /**
     * This abstract binding lets Dagger provide ConsultantViewModel itself and return it typed as
     * ViewModel. The key must be the same as the key module's.
     */
    @LazyClassKey(ConsultantViewModel.class)
    @Binds
    @IntoMap
    @HiltViewModelMap
    public abstract ViewModel viewModel(ConsultantViewModel vm);
  }
}
