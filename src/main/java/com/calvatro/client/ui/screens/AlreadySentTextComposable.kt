package com.calvatro.client.ui.screens

import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.e2_2
import androidx.compose.runtime.Composer
import app.theme.colors.DarkColors

internal object AlreadySentTextComposable : Function3<RowScope, Composer?, Int, Unit> {
    override fun invoke(
        scope: RowScope,
        composer: Composer?,
        changed: Int
    ) {
        drawAlreadySentText(scope, composer, changed)
    }

    fun drawAlreadySentText(scope: RowScope, composer: Composer?, changed: Int){
        // Skips only when the mask 17 gives 16 and the composer is skipping.
        if ((changed and 17) != 16 || !composer!!.skipping){
            e2_2.b(
                "Я уже отправил код",
                null, DarkColors.surfaceVariant,
                14.sp, null,
                null,null,0L,null,null,0L,0,
                false,0,0,null,null,composer,3078,0,
                131058
            )
        }
        else
            composer.skipToGroupEnd()
    }

}
