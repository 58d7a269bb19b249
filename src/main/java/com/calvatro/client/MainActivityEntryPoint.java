/*
 * Entry point that ActivitySubcomponent implements; BaseActivity casts its component to it and
 * calls injectMainActivity to fill MainActivity's injected members.
 */
package com.calvatro.client;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MainActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface MainActivityEntryPoint {
  void injectMainActivity(MainActivity mainActivity);
}
