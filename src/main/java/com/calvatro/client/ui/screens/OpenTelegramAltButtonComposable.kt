/*
 * Row content behind ScreenComposables.openTelegramAltLambda. It calls o0_2.a with Icons.AutoMirrored.Filled.Send,
 * then b_2.b with an 8f modifier, then e2_2.b with "Открыть Telegram" ("Open Telegram").
 */
package com.calvatro.client.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.b_2
import androidx.compose.material3.e2_2
import androidx.compose.material3.o0_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

internal object OpenTelegramAltButtonComposable : Function3<RowScope, Composer?, Int, Unit> {
    override fun invoke(
        scope: RowScope,
        composer: Composer?,
        changed: Int
    ) {
        drawOpenTelegramAltButton(scope, composer, changed)
    }

    fun drawOpenTelegramAltButton(scope: RowScope, composer : Composer?, changed: Int){
        // Skips only when the mask 17 gives 16 and the composer is skipping.
        if ((changed and 17) != 16 || !composer!!.skipping){
            o0_2.a(
                Icons.AutoMirrored.Filled.Send,
                null,
                null,
                0L,
                composer,
                0x30,
                12
            )
            b_2.b(composer, androidx.compose.foundation.layout.o0_2.j(Modifier, 8f))
            // Here 15 is passed to I_2.C, the only argument that differs from
            // OpenTelegramButtonComposable.
            e2_2.b(
                "Открыть Telegram", null, 0L,
                15.sp,null,null,null,
                0L,null,null,0L,0,false,0,
                0,null,null,composer,3078,0,131062
            )
        }
        else
            composer.skipToGroupEnd()
    }

}
