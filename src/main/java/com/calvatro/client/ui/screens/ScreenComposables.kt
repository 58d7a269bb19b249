/*
 * Holds shared composable lambdas: one for an icon and several RowScope contents for buttons. Each
 * wraps one object from this package with composableLambdaInstance under its own fixed key, with
 * tracking off. Being object-level vals, each instance is created once and reused by every caller.
 */
package com.calvatro.client.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance

// A ComposableLambda is no Function3 at run time, so the row lambdas call its three-argument invoke.
internal object ScreenComposables {
    val iconLambda: @Composable () -> Unit = composableLambdaInstance(-277660224, false, IconComposable) as @Composable () -> Unit

    val getCodeLambda : @Composable RowScope.() -> Unit = composableLambdaInstance(178597453, false, GetCodeButtonComposable).let { lambda -> { lambda(this, currentComposer, 0) } }

    val openTelegramLambda : @Composable RowScope.() -> Unit = composableLambdaInstance(-998896138, false, OpenTelegramButtonComposable).let { lambda -> { lambda(this, currentComposer, 0) } }

    val alreadySentLambda : @Composable RowScope.() -> Unit = composableLambdaInstance(277522499, false, AlreadySentTextComposable).let { lambda -> { lambda(this, currentComposer, 0) } }

    val cancelLambda : @Composable RowScope.() -> Unit = composableLambdaInstance(804079674, false, CancelTextButtonComposable).let { lambda -> { lambda(this, currentComposer, 0) } }

    /**
     * Same label as openTelegramLambda, but its object passes 15 to I_2.C instead of 16.
     */
    val openTelegramAltLambda: @Composable RowScope.() -> Unit = composableLambdaInstance(183336597, false, OpenTelegramAltButtonComposable).let { lambda -> { lambda(this, currentComposer, 0) } }

    /**
     * Draws exactly what cancelLambda draws; only the wrapped object and key differ.
     */
    val cancelAltLambda  : @Composable RowScope.() -> Unit = composableLambdaInstance(1459755234, false, CancelTextButtonAltComposable).let { lambda -> { lambda(this, currentComposer, 0) } }

    val retryLambda : @Composable RowScope.() -> Unit = composableLambdaInstance(1365569332, false, RetryButtonComposable).let { lambda -> { lambda(this, currentComposer, 0) } }
}
