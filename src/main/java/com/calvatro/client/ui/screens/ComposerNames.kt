/*
 * Release-build names of Composer's members as the compiler-shaped screens in this package call
 * them (OBFUSCATED-NAMES.md, "Runtime"), and ScopeUpdateScope.updateScope as `scope.d = ...`.
 */
@file:OptIn(InternalComposeApi::class)

package com.calvatro.client.ui.screens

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

internal var ScopeUpdateScope.d: (Composer, Int) -> Unit
    get() = throw UnsupportedOperationException("write-only")
    set(block) = updateScope(block)
