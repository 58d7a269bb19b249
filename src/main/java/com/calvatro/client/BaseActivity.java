/*
 * Base for Hilt-injected activities: it lazily creates an ActivityComponentManager, injects itself
 * through MainActivityEntryPoint when its registered context callback runs, wraps the default
 * ViewModel factory with Hilt's, and ties the SavedStateHandleHolder to the activity's lifetime,
 * setting it in onCreate and clearing it in onDestroy.
 */
package com.calvatro.client;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager activityComponentManagerInstance;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private SavedStateHandleHolder savedStateHolder;

  public BaseActivity(int contentLayoutId) {
    super(contentLayoutId);
    // Both constructors register the callback, so injection is wired whichever one a subclass
    // calls.
    registerContextListener();
  }

  public BaseActivity() {
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
        @Override
        public void onContextAvailable(Context context) {
          injectActivity();
        }
      });
  }

  private void initSavedStateHolder() {
    // The holder is set up only when the Application has a Hilt component manager; otherwise it
    // stays null, which onDestroy checks for.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHolder.isInvalid()) {
        savedStateHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile field plus the lock make sure only one manager is
    // created even if several threads call componentManager at once, while later calls skip the
    // lock.
    if (activityComponentManagerInstance == null) {
      synchronized (componentManagerLock) {
        if (activityComponentManagerInstance == null) {
          activityComponentManagerInstance = createComponentManager();
        }
      }
    }
    return activityComponentManagerInstance;
  }

  /**
   * Creates a new instance of the {@link ActivityComponentManager}. Override to create custom
   * component managers.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /** This method is invoked from the context listener in order to inject the Activity */
  public void injectActivity() {
    // The flag keeps injection to a single pass even if the callback fires more than once.
    if (!injected) {
      injected = true;
      ((MainActivityEntryPoint) generatedComponent()).injectMainActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Activity ViewModels come from Hilt's factory, with the activity's default factory passed in as
    // the delegate.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  @androidx.annotation.CallSuper
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHolder != null) {
      savedStateHolder.clear();
    }
  }
}
