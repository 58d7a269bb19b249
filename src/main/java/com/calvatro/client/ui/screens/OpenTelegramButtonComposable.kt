/*
 * Row content behind ScreenComposables.openTelegramLambda. drawOpenTelegramButton calls o0_2.a
 * with Icons.AutoMirrored.Filled.Send, then b_2.b with an 8f modifier. Last comes e2_2.b with the label "Открыть
 * Telegram" ("Open Telegram") and 16 passed to I_2.C.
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

internal object OpenTelegramButtonComposable : Function3<RowScope, Composer?, Int, Unit> {
    override fun invoke(
        scope: RowScope,
        composer: Composer?,
        changed: Int
    ) {
        drawOpenTelegramButton(scope, composer, changed)
    }

    fun drawOpenTelegramButton(scope: RowScope, composer : Composer?, changed: Int){
        // Skips only when the mask 17 gives 16 and the composer is skipping; scope plays no part.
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
            // OpenTelegramAltButtonComposable repeats this call with 15 passed to I_2.C.
            e2_2.b(
                "Открыть Telegram", null, 0L,
                16.sp,null,null,null,
                0L,null,null,0L,0,false,0,
                0,null,null,composer,3078,0,131062
            )
        }
        else
            composer.skipToGroupEnd()
    }

}
