/*
 * Composable body that calls X1_2.a with o0_2.c and passes the shared icon lambda from
 * ComposableSingletons as its lambda argument. invoke casts the composer, unboxes the flags and
 * forwards them to content.
 */
package com.calvatro.client;

import androidx.compose.foundation.layout.o0_2;
import androidx.compose.material3.X1_2;

import functions.Function2;

import lang.Metadata;
import lang.Unit;

import runtime.Composable;
import runtime.ComposableMarker;
import runtime.Composer;

@Metadata
final class ButtonContent implements Function2<Composer, Integer, Unit>
{
  public static final ButtonContent INSTANCE = new ButtonContent();

  public ButtonContent()
  {
  }

  @ComposableMarker
  @Composable
  public void content(Composer composer, int i)
  {
    // The same skip rule as the other bodies: low bits equal to 2 plus a composer that can skip
    // means nothing runs.
    if(((i & 3) == 2) && composer.getSkipping())
    {
      composer.skipToGroupEnd();
    }
    else
    {
      X1_2.a(o0_2.c, null, 0L, 0L, 0.0f, 0.0f, null, ComposableSingletons.INSTANCE.getIconLambda(), composer, 12582918, 126);
    }
  }

  @Override
  public Object invoke(Object composer, Object changed)
  {
    content((Composer)composer, ((Number)changed).intValue());
    return Unit.INSTANCE;
  }
}
