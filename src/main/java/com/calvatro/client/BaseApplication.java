/*
 * Gives the Application its Hilt root: the manager builds DaggerAppComponent through a supplier
 * with this Application as context, generatedComponent exposes it, and onCreate injects the
 * application's fields through AppEntryPoint.
 */
package com.calvatro.client;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseApplication extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;
  /**
   * The supplier runs only when the manager first needs the component, not when the Application is
   * constructed.
   */
  private final ApplicationComponentManager componentManagerInstance = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerAppComponent.builder()
          .applicationContextModule(new ApplicationContextModule(BaseApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManagerInstance;
  }

  /** Injects the Application once; invoked from onCreate. */
  public void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((AppEntryPoint) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @androidx.annotation.CallSuper
  @Override
  public void onCreate() {
    // Injection comes before super.onCreate, so fields are already set for any subclass code that
    // runs after its own super call.
    injectIfNeeded();
    super.onCreate();
  }
}
