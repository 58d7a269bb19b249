/*
 * Registers RenovationViewModel with Hilt's view model lookup in two halves. The key module,
 * installed in the activity-retained component, adds the class to the key set of injectable view
 * models. The binding module, installed in the view model component, maps the same class to the
 * instance Dagger constructs.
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
    topLevelClass = RenovationViewModel.class
)
public final class RenovationViewModelHiltModule {
  private RenovationViewModelHiltModule() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class RenovationViewModelKeyModule {
    private RenovationViewModelKeyModule() {
    }

    /**
     * A lazy class key keys the entry by the class's name, so the class need not be loaded when
     * the map is built.
     */
    @LazyClassKey(RenovationViewModel.class)
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    public static boolean provideFlag() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class RenovationViewModelBindingModule {
    private RenovationViewModelBindingModule() {
    }

    /**
     * This key must match the key module's key, or the key-set entry and this binding would not
     * line up.
     */
    @LazyClassKey(RenovationViewModel.class)
    @Binds
    @IntoMap
    @HiltViewModelMap
    public abstract ViewModel viewModel(RenovationViewModel vm);
  }
}
