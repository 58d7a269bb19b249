/*
 * Row content behind ScreenComposables.cancelAltLambda. It draws "Отмена" ("Cancel") in
 * DarkColors.onSecondary with 14 passed to I_2.C, the same call CancelTextButtonComposable makes.
 */
package com.calvatro.client.ui.screens

import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.e2_2
import androidx.compose.runtime.Composer
import app.theme.colors.DarkColors

internal object CancelTextButtonAltComposable : Function3<RowScope, Composer?, Int, Unit> {
    override fun invoke(
        scope: RowScope,
        composer: Composer?,
        changed: Int
    ) {
        drawCancelAltButton(scope, composer, changed)

    }

    fun drawCancelAltButton(scope: RowScope, composer : Composer?, changed: Int){
        // Skips only when the mask 17 gives 16 and the composer is skipping.
        if ((changed and 17) != 16 || !composer!!.skipping){
            e2_2.b(
                "Отмена", null, DarkColors.onSecondary,
                14.sp, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null,
                null, composer, 3078, 0, 131058
            )
        }
        else
            composer.skipToGroupEnd()
    }

}
