/*
 * Makes TasksViewModel available to Hilt's view model lookup. The key module, in the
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
    topLevelClass = TasksViewModel.class
)
public final class TasksViewModelHiltModule {
  private TasksViewModelHiltModule() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class TasksViewModelKeyModule {
    private TasksViewModelKeyModule() {
    }

    /**
     * A lazy class key uses the class's name as the key, which avoids loading the class when the
     * map is assembled.
     */
    @LazyClassKey(TasksViewModel.class)
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    public static boolean provideFlag() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class TasksViewModelBindingModule {
    private TasksViewModelBindingModule() {
    }

    /**
     * This is an abstract binding, so Dagger provides the TasksViewModel itself and returns it
     * typed as ViewModel. The key must equal the key module's.
     */
    @LazyClassKey(TasksViewModel.class)
    @Binds
    @IntoMap
    @HiltViewModelMap
    public abstract ViewModel viewModel(TasksViewModel vm);
  }
}
