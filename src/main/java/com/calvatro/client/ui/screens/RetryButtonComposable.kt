/*
 * Row content behind ScreenComposables.retryLambda. It draws "Попробовать снова" ("Try again")
 * with 15 passed to I_2.C and no colour argument.
 */
package com.calvatro.client.ui.screens

import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.e2_2
import androidx.compose.runtime.Composer

internal object RetryButtonComposable : Function3<RowScope,Composer?, Int, Unit> {
    override fun invoke(
        scope: RowScope,
        composer: Composer?,
        changed: Int
    ) {
        drawRetryButton(scope, composer, changed)

    }

    fun drawRetryButton(scope: RowScope, composer : Composer?, changed: Int){
        // Skips only when the mask 17 gives 16 and the composer is skipping.
        if ((changed and 17) != 16 || !composer!!.skipping){
            e2_2.b(
                "Попробовать снова", null, 0L,
                15.sp, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null,
                null, composer, 3078, 0, 131062
            )
        }
        else
            composer.skipToGroupEnd()
    }

}
