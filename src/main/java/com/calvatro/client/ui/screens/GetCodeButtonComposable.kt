/*
 * Row content of the get-code button, called through ScreenComposables.getCodeLambda.
 * drawGetCodeButton first calls o0_2.a with Icons.Filled.QrCode and then b_2.b with an 8f modifier. Last comes
 * e2_2.b with the label "Получить код" ("Get code") and 16 passed to I_2.C.
 */
package com.calvatro.client.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.QrCode
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.b_2
import androidx.compose.material3.e2_2
import androidx.compose.material3.o0_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

internal object GetCodeButtonComposable : Function3<RowScope, Composer?, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer?, changed: Int) {
        drawGetCodeButton(scope, composer, changed)
    }

    fun drawGetCodeButton(scope: RowScope, composer : Composer?, changed: Int){
        // Scope is not read, so only the caller's flags matter: the mask 17 must give 16 and the
        // composer must be skipping.
        if ((changed and 17) != 16 || !composer!!.skipping){
            o0_2.a(
                Icons.Filled.QrCode,
                null,
                null,
                0L,
                composer,
                0x30,
                12
            )
            // Runs between the o0_2.a call and the label, so this order is kept in the row.
            b_2.b(composer, androidx.compose.foundation.layout.o0_2.j(Modifier, 8f))
            e2_2.b(
                "Получить код", null, 0L,
                16.sp,null,null,null,
                0L,null,null,0L,0,false,0,0,null,null,composer,3078,0,131062
            )
        }
        else
            composer.skipToGroupEnd()
    }

}
