/*
 * Composable body behind ScreenComposables.iconLambda. Unless the flags allow skipping, it passes
 * Icons.Filled.PhotoLibrary, a modifier from b_2.j with 18f, and DarkColors.onBackground to o0_2.a.
 */
package com.calvatro.client.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PhotoLibrary
import androidx.compose.foundation.layout.b_2
import androidx.compose.material3.o0_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.theme.colors.DarkColors

internal object IconComposable : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        drawIcon(composer, changed)

    }

    fun drawIcon(composer : Composer?, changed : Int){
        // Skips only when the low two flag bits equal 2 and the composer is skipping.
        if ((changed and 3) != 2 || !composer!!.skipping)
            o0_2.a(Icons.Filled.PhotoLibrary, null, b_2.j(Modifier, 18f), DarkColors.onBackground, composer, 432, 0)
        else
            composer.skipToGroupEnd()
    }
}
