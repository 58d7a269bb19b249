/*
 * Holds one shared static lambda for each of three composable bodies, so the same function objects
 * serve every call. Each wraps a stateless singleton. The top bar lambda renders a surface around
 * the button lambda, and the button lambda passes the icon lambda on as an argument.
 */
package com.calvatro.client;

import annotations.Exposed;

import functions.Function2;

import lambdas.ComposableLambda;

import lang.Metadata;
import lang.Unit;

import runtime.Composer;

@Metadata
public final class ComposableSingletons
{
  @Exposed
  public static final ComposableSingletons INSTANCE = new ComposableSingletons();

  @Exposed
  public static Function2<Composer, Integer, Unit> topBarLambda = new ComposableLambda(77196720, TopBarContent.INSTANCE, false);

  @Exposed
  public static Function2<Composer, Integer, Unit> buttonLambda = new ComposableLambda(-633847869, ButtonContent.INSTANCE, false);

  @Exposed
  public static Function2<Composer, Integer, Unit> iconLambda = new ComposableLambda(-1311653816, IconContent.INSTANCE, false);

  @Exposed
  public final Function2<Composer, Integer, Unit> getButtonLambda()
  {
    return buttonLambda;
  }

  @Exposed
  public final Function2<Composer, Integer, Unit> getIconLambda()
  {
    return iconLambda;
  }

  @Exposed
  public final Function2<Composer, Integer, Unit> getTopBarLambda()
  {
    return topBarLambda;
  }
}
