/*
 * Composable body that hands the shared button lambda to SurfaceDefaults.outlinedSurfaceContent.
 * invoke unpacks the generic Function2 arguments into a composer and an int of change flags.
 */
package com.calvatro.client;

import functions.Function2;

import lang.Metadata;
import lang.Unit;

import runtime.Composable;
import runtime.ComposableMarker;
import runtime.Composer;

import app.theme.colors.SurfaceDefaults;

@Metadata
final class TopBarContent implements Function2<Composer, Integer, Unit>
{
  public static final TopBarContent INSTANCE = new TopBarContent();

  public TopBarContent()
  {
  }

  @ComposableMarker
  @Composable
  public void content(Composer composer, int i)
  {
    // Skips the group only when the low two bits equal 2 and the composer reports it can skip.
    if(((i & 3) == 2) && composer.getSkipping())
    {
      composer.skipToGroupEnd();
    }
    else
    {
      SurfaceDefaults.outlinedSurfaceContent(ComposableSingletons.INSTANCE.getButtonLambda(), composer, 6);
    }
  }

  @Override
  public Object invoke(Object composer, Object changed)
  {
    content((Composer)composer, ((Number)changed).intValue());
    return Unit.INSTANCE;
  }
}
