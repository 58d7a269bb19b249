/*
 * Release-build names of Composer's members as the compiler-shaped screens in this package call
 * them (OBFUSCATED-NAMES.md, "Runtime"), ScopeUpdateScope.updateScope as `scope.d = ...`, and the
 * casts that hand their lambdas to composable slots.
 */
@file:OptIn(InternalComposeApi::class)

package com.calvatro.client.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ScopeUpdateScope

internal fun Composer.u(key: Int): Composer = startRestartGroup(key)
internal fun Composer.T(): ScopeUpdateScope? = endRestartGroup()
internal fun Composer.I(value: Any?): Boolean = changed(value)
internal fun Composer.m(value: Any?): Boolean = changedInstance(value)
internal fun Composer.c(value: Boolean): Boolean = changed(value)
internal fun Composer.B(): Boolean = skipping
internal fun Composer.e() = skipToGroupEnd()
internal fun Composer.m0() = startDefaults()
internal fun Composer.Y(): Boolean = defaultsInvalid
internal fun Composer.S() = endDefaults()
@Suppress("DEPRECATION")
internal fun Composer.f(key: Int) = startReplaceableGroup(key)
internal fun Composer.J(key: Int) = startReplaceGroup(key)
@Suppress("UNUSED_PARAMETER")
internal fun Composer.R(isNode: Boolean) = endReplaceGroup()
internal fun Composer.x() = endReplaceGroup()
internal fun <T> Composer.q(local: CompositionLocal<T>): T = consume(local)
internal fun Composer.g(): Any? = rememberedValue()
internal fun Composer.y(value: Any?) = updateRememberedValue(value)
internal fun Composer.C(): Int = compoundKeyHash
internal fun Composer.p() = currentCompositionLocalMap
internal fun Composer.H() = applier
internal fun Composer.A() = startReusableNode()
internal fun Composer.o(): Boolean = inserting
internal fun <T> Composer.F(factory: () -> T) = createNode(factory)
internal fun Composer.r() = useNode()
internal fun Composer.G() = endNode()

/** A compiled lambda held as a plain function type, handed to a composable slot. */
@Suppress("UNCHECKED_CAST")
internal fun slot(lambda: (Composer, Int) -> Unit) = lambda as @Composable () -> Unit

/** The same for a RowScope slot; the lambda must be a plain Function3 (see g0.b_2). */
@Suppress("UNCHECKED_CAST")
internal fun rowSlot(lambda: (RowScope, Composer, Int) -> Unit) = lambda as @Composable RowScope.() -> Unit

internal var ScopeUpdateScope.d: (Composer, Int) -> Unit
    get() = throw UnsupportedOperationException("write-only")
    set(block) = updateScope(block)
