/*
 * Hilt entry point installed in SingletonComponent through which the singleton component injects
 * members into the DomoClientApp instance.
 */
package com.calvatro.client;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DomoClientApp.class
)
@GeneratedEntryPoint
@InstallIn(
    value = {SingletonComponent.class}
)
public interface AppEntryPoint
{
  void inject(DomoClientApp domoClientApp);
}
