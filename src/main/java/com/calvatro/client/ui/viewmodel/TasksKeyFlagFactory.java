/*
 * Provides the Boolean for TasksViewModel's key-set entry by forwarding to the key module. It
 * shares one stateless factory through a holder class that loads on demand.
 */
package com.calvatro.client.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TasksKeyFlagFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideFlag();
  }

  public static TasksKeyFlagFactory create() {
    return TasksKeyFlagFactory.InstanceHolder.instance();
  }

  public static boolean provideFlag() {
    return TasksViewModelHiltModule.TasksViewModelKeyModule.provideFlag();
  }

  public static final class InstanceHolder {
    /**
     * The instance is created when InstanceHolder is first initialised, once only, which Java's
     * class initialisation guarantees.
     */
    private static final TasksKeyFlagFactory INSTANCE = new TasksKeyFlagFactory();

    private InstanceHolder() {
    }

    public static TasksKeyFlagFactory instance() {
      return INSTANCE;
    }
  }
}
