/*
 * The casts that hand the compiler-shaped lambdas of this package to composable slots.
 */
package com.calvatro.client.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** A compiled lambda held as a plain function type, handed to a composable slot. */
@Suppress("UNCHECKED_CAST")
internal fun slot(lambda: (Composer, Int) -> Unit) = lambda as @Composable () -> Unit

/** The same for a RowScope slot; the lambda must be a plain Function3 (see g0.b_2). */
@Suppress("UNCHECKED_CAST")
internal fun rowSlot(lambda: (RowScope, Composer, Int) -> Unit) = lambda as @Composable RowScope.() -> Unit
