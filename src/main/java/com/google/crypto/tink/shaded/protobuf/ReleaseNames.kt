/*
 * Release-build name for the tail of Updater.set that writes a layout node's composite key hash
 * (it shares a package with Tink only by name, so Any here is written kotlin.Any).
 */
package com.google.crypto.tink.shaded.protobuf

import androidx.compose.runtime.Composer

object T_2 {
    @Suppress("UNUSED_PARAMETER")
    fun m(hash: Int, composer: Composer, value: Int, setter: (kotlin.Any, kotlin.Any?) -> Unit) {
        composer.updateRememberedValue(value)
        composer.apply<kotlin.Any?, kotlin.Any>(value as kotlin.Any?, setter)
    }
}
