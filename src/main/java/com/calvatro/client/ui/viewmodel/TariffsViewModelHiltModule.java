/*
 * Registers TariffsViewModel for Hilt view model injection. The key module, in the
 * activity-retained component, marks the class as injectable through the key set. The binding
 * module, in the view model component, maps the same class key to the instance Dagger creates.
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
    topLevelClass = TariffsViewModel.class
)
public final class TariffsViewModelHiltModule {
  private TariffsViewModelHiltModule() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class TariffsViewModelKeyModule {
    private TariffsViewModelKeyModule() {
    }

    /**
     * The entry is keyed by class name through a lazy class key, so the map can be built without
     * loading TariffsViewModel.
     */
    @LazyClassKey(TariffsViewModel.class)
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    public static boolean provideFlag() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class TariffsViewModelBindingModule {
    private TariffsViewModelBindingModule() {
    }

    @LazyClassKey(TariffsViewModel.class)
    @Binds
    @IntoMap
    @HiltViewModelMap
    public abstract ViewModel viewModel(TariffsViewModel vm);
  }
}
