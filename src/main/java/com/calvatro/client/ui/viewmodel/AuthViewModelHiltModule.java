/*
 * Registers AuthViewModel for Hilt's view model lookup. The key module, installed in the
 * activity-retained component, adds the class to the key set of injectable view models. The
 * binding module, installed in the view model component, maps that same class key to the
 * AuthViewModel instance Dagger creates.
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
    topLevelClass = AuthViewModel.class
)
public final class AuthViewModelHiltModule {
  private AuthViewModelHiltModule() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class AuthViewModelKeyModule {
    private AuthViewModelKeyModule() {
    }

    /**
     * A lazy class key stores the entry under the class's name, so AuthViewModel need not be
     * loaded when the map is built.
     */
    @LazyClassKey(AuthViewModel.class)
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    public static boolean provideFlag() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class AuthViewModelBindingModule {
    private AuthViewModelBindingModule() {
    }

    @LazyClassKey(AuthViewModel.class)
    @Binds
    @IntoMap
    @HiltViewModelMap
    public abstract ViewModel viewModel(AuthViewModel vm);
  }
}
