/*
 * Release-build name for an R8-merged holder of Material icons (it shares a package with Tink only
 * by name): getters and the info-icon cache.
 */
package com.google.crypto.tink.internal

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.QrCode
import androidx.compose.ui.graphics.vector.ImageVector

object z_2 {
    var d: ImageVector? = null
    fun l() = Icons.AutoMirrored.Filled.ArrowBack
    fun m() = Icons.Filled.CheckCircle
    fun o() = Icons.Filled.QrCode
}
