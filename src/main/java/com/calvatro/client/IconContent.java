/*
 * Stateless composable body that renders the navigation host content. invoke adapts a generic
 * Function2 call by casting the composer, unboxing the change flags and forwarding both to
 * content.
 */
package com.calvatro.client;

import com.calvatro.client.navigation.MainNavigationKt;

import functions.Function2;

import lang.Metadata;
import lang.Unit;

import runtime.Composable;
import runtime.ComposableMarker;
import runtime.Composer;

@Metadata
final class IconContent implements Function2<Composer, Integer, Unit>
{
  public static final IconContent INSTANCE = new IconContent();

  public IconContent()
  {
  }

  @ComposableMarker
  @Composable
  public void content(Composer composer, int i)
  {
    // When the low two change bits equal 2 and the composer permits skipping, the group is skipped
    // and nothing is emitted.
    if(((i & 3) == 2) && composer.getSkipping())
    {
      composer.skipToGroupEnd();
    }
    else
    {
      MainNavigationKt.NavigationHostContent(composer, 0);
    }
  }

  @Override
  public Object invoke(Object composer, Object changed)
  {
    content((Composer)composer, ((Number)changed).intValue());
    return Unit.INSTANCE;
  }
}
