package app.theme.colors

import T0.n_2
import androidx.compose.material3.l2_2
import androidx.compose.ui.text.S
import kotlin.collections.I_2

// Twelve text styles; the trailing ints are default-argument masks.
val typography = l2_2(
    S(0L, I_2.C(34), n_2.k, 0L, 0, I_2.C(41), 16646137),
    S(0L, I_2.C(28), n_2.k, 0L, 0, I_2.C(34), 16646137),
    S(0L, I_2.C(22), n_2.j, 0L, 0, I_2.C(28), 16646137),
    S(0L, I_2.C(20), n_2.j, 0L, 0, I_2.C(25), 16646137),
    S(0L, I_2.C(18), n_2.i, 0L, 0, I_2.C(24), 16646137),
    S(0L, I_2.C(16), n_2.i, 0L, 0, I_2.C(22), 16646137),
    S(0L, I_2.C(16), n_2.h, 0L, 0, I_2.C(22), 16646137),
    S(0L, I_2.C(14), n_2.h, 0L, 0, I_2.C(20), 16646137),
    S(0L, I_2.C(12), n_2.h, 0L, 0, I_2.C(16), 16646137),
    S(0L, I_2.C(14), n_2.i, 0L, 0, I_2.C(20), 16646137),
    S(0L, I_2.C(12), n_2.i, 0L, 0, I_2.C(16), 16646137),
    S(0L, I_2.C(10), n_2.i, 0L, 0, I_2.C(14), 16646137),
    292
)
