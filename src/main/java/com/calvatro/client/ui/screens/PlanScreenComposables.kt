/*
 * Holds ready-made pieces of a plan selection screen as function values on one object: a title, a
 * button that shows that title, a prompt, a badge, three icons and two email field labels. Each
 * value is made once, when the object is first used, by passing a fixed number, a lambda and false
 * to b_2 and casting the result to a function type. Every lambda takes a composer and a changed
 * mask, and may call only composer.skipToGroupEnd() instead of drawing. selectPlanButton reuses
 * tariffsTitle, so the order of declarations matters.
 */
@file:OptIn(InternalComposeApi::class)

package com.calvatro.client.ui.screens

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.QrCode
import androidx.compose.foundation.lazy.LazyItemScope
import T0.n_2
import Y.S1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.material3.e2_2
import androidx.compose.material3.g
import androidx.compose.material3.j2_2
import androidx.compose.material3.l
import androidx.compose.material3.m2_2
import androidx.compose.material3.o0_2
import androidx.work.impl.F_2
import g0.b_2
import k0.o_2
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import r3.a_2
import app.annotations2.C_2
import androidx.compose.ui.unit.sp

object PlanScreenComposables {
    /**
     * Shows the fixed string Тарифы, passing n_2.k as the sixth argument, where the prompt and the
     * badge pass n_2.j and the email labels pass null.
     */
    val tariffsTitle: (Composer, Int) -> Unit =
        b_2(
            -382628697,
            { composer: Composer, changed: Int ->
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    n_2.g
                    e2_2.b(
                        "Тарифы", null, 0L, 0L, null, n_2.k, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 196614, 0, 131038,
                    )
                }
            },
            false,
        ) as (Composer, Int) -> Unit

    val selectPlanButton: (Composer, Int) -> Unit =
        b_2(
            -701978389,
            { composer: Composer, changed: Int ->
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    j2_2.a
                    // tariffsTitle is passed as the first argument, so this button shows the same
                    // Тарифы text. It must stay declared above this property, because object
                    // properties initialise top to bottom and a later one would still be null
                    // here. The seventh argument is recomputed on every run from E2.b_2.a.a() and
                    // E2.b_2.a.l().
                    l.b(
                        tariffsTitle, null, null, null, 0.0f, null,
                        j2_2.a(E2.b_2.a.a(), E2.b_2.a.l(), composer),
                        null, composer, 6, 190,
                    )
                }
            },
            false,
        ) as (Composer, Int) -> Unit

    val planItem: (LazyItemScope, Composer, Int) -> Unit =
        b_2(
            -1158553346,
            { _: LazyItemScope, composer: Composer, changed: Int ->
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The typography is read from composer on every run. Its g field is passed as
                    // the seventeenth argument, which the other text calls leave null.
                    val iconButtonStyle = composer.consume(m2_2.a).g
                    e2_2.b(
                        "Выберите тарифный план", null, E2.b_2.a.l(), 0L, null, n_2.j, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, iconButtonStyle, composer, 196614, 0, 65498,
                    )
                }
            },
            false,
        ) as (LazyItemScope, Composer, Int) -> Unit

    val popularBadge: (Composer, Int) -> Unit =
        b_2(
            358961435,
            { composer: Composer, changed: Int ->
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Unlike the other labels, this one fills the second argument, built from
                    // o_2.a with 10 and 4, and the fourth, from I_2.C(12), as well as passing
                    // E2.b_2.a.c() as the third.
                    e2_2.b(
                        "Популярный",
                        androidx.compose.foundation.layout.b_2.k(o_2.a, 10, 4),
                        E2.b_2.a.c(),
                        12.sp,
                        null, n_2.j, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 199734, 0, 131024,
                    )
                }
            },
            false,
        ) as (Composer, Int) -> Unit

    val creditCardIcon: (Composer, Int) -> Unit =
        b_2(
            -1562900411,
            { composer: Composer, changed: Int ->
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    o0_2.a(
                        // The icon is built once and cached for later compositions.
                        F_2.h ?: run {
                            // The builder is named Filled.CreditCard, and the path below is added
                            // to it with the fill made from Color.Black.
                            val builder = ImageVector.Builder("Filled.CreditCard", 24.dp, 24.dp, 24f, 24f)
                            C_2.a
                            val fill = SolidColor(Color.Black)
                            val path =
                                S1_2(2).apply {
                                    h(20.0f, 4.0f)
                                    f(4.0f, 4.0f)
                                    c(-1.11f, 0.0f, -1.99f, 0.89f, -1.99f, 2.0f)
                                    f(2.0f, 18.0f)
                                    c(0.0f, 1.11f, 0.89f, 2.0f, 2.0f, 2.0f)
                                    e(16.0f)
                                    c(1.11f, 0.0f, 2.0f, -0.89f, 2.0f, -2.0f)
                                    f(22.0f, 6.0f)
                                    c(0.0f, -1.11f, -0.89f, -2.0f, -2.0f, -2.0f)
                                    a()
                                    h(20.0f, 18.0f)
                                    f(4.0f, 18.0f)
                                    l(-6.0f)
                                    e(16.0f)
                                    l(6.0f)
                                    a()
                                    h(20.0f, 8.0f)
                                    f(4.0f, 8.0f)
                                    f(4.0f, 6.0f)
                                    e(16.0f)
                                    l(2.0f)
                                    a()
                                }
                            builder.addPath(path.a, fill = fill)
                            // also returns the built value after storing it, so the first
                            // composition uses the same object that later runs read back from
                            // F_2.h.
                            builder.build().also {
                                F_2.h = it
                            }
                        },
                        null, null, 0L, composer, 48, 12,
                    )
                }
            },
            false,
        ) as (Composer, Int) -> Unit

    val paymentCardsLogo: (Composer, Int) -> Unit =
        b_2(
            2002594236,
            { composer: Composer, changed: Int ->
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Icons.Filled.QrCode is called on every run that is not skipped, and nothing here stores
                    // its result, unlike creditCardIcon.
                    o0_2.a(Icons.Filled.QrCode, null, null, 0L, composer, 48, 12)
                }
            },
            false,
        ) as (Composer, Int) -> Unit

    val paymentIcon: (Composer, Int) -> Unit =
        b_2(
            -1365618307,
            { composer: Composer, changed: Int ->
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Same as paymentCardsLogo, except that the first argument comes from a_2.A().
                    o0_2.a(a_2.A(), null, null, 0L, composer, 48, 12)
                }
            },
            false,
        ) as (Composer, Int) -> Unit

    val receiptEmailLabel: (Composer, Int) -> Unit =
        b_2(
            582762478,
            { composer: Composer, changed: Int ->
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Has the same call shape as emailExample below: every other slot is null,
                    // zero or false, and only the string differs.
                    e2_2.b(
                        "Email для чека", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 6, 0, 131070,
                    )
                }
            },
            false,
        ) as (Composer, Int) -> Unit

    val emailExample: (Composer, Int) -> Unit =
        b_2(
            1355804429,
            { composer: Composer, changed: Int ->
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    e2_2.b(
                        "email@example.com", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 6, 0, 131070,
                    )
                }
            },
            false,
        ) as (Composer, Int) -> Unit
}
