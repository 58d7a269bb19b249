/*
 * Holds shared composable lambdas: one for an icon and several RowScope contents for buttons. Each
 * wraps one object from this package with composableLambdaInstance under its own fixed key, with
 * tracking off. Being object-level vals, each instance is created once and reused by every caller.
 */
package com.calvatro.client.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ScreenComposables {
    val iconLambda: @Composable () -> Unit = composableLambdaInstance(-277660224, false, IconComposable) as @Composable () -> Unit

    val getCodeLambda : @Composable RowScope.() -> Unit = composableLambdaInstance(178597453, false, GetCodeButtonComposable) as @Composable RowScope.() -> Unit

    val openTelegramLambda : @Composable RowScope.() -> Unit = composableLambdaInstance(-998896138, false, OpenTelegramButtonComposable) as @Composable RowScope.() -> Unit

    val alreadySentLambda : @Composable RowScope.() -> Unit = composableLambdaInstance(277522499, false, AlreadySentTextComposable) as @Composable RowScope.() -> Unit

    val cancelLambda : @Composable RowScope.() -> Unit = composableLambdaInstance(804079674, false, CancelTextButtonComposable) as @Composable RowScope.() -> Unit

    /**
     * Same label as openTelegramLambda, but its object passes 15 to I_2.C instead of 16.
     */
    val openTelegramAltLambda: @Composable RowScope.() -> Unit = composableLambdaInstance(183336597, false, OpenTelegramAltButtonComposable) as @Composable RowScope.() -> Unit

    /**
     * Draws exactly what cancelLambda draws; only the wrapped object and key differ.
     */
    val cancelAltLambda  : @Composable RowScope.() -> Unit = composableLambdaInstance(1459755234, false, CancelTextButtonAltComposable) as @Composable RowScope.() -> Unit

    val retryLambda : @Composable RowScope.() -> Unit = composableLambdaInstance(1365569332, false, RetryButtonComposable) as @Composable RowScope.() -> Unit
}
