/*
 * Release-build name for an R8-merged holder of Material icons (it shares a package with Tink only
 * by name): the info-icon cache.
 */
package com.google.crypto.tink.internal

import androidx.compose.ui.graphics.vector.ImageVector

object z_2 {
    var d: ImageVector? = null
}
