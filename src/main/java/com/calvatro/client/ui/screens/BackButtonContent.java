/*
 * Draws the back icon with the label "Назад" and the theme's icon tint, and is reachable through
 * invoke as a two-argument callback.
 */
package com.calvatro.client.ui.screens;

import Y.i_2;
import Y.n_2;
import Y.t_2;

import Y2.L_2;

import androidx.compose.material3.o0_2;

import com.google.crypto.tink.internal.z_2;

import p3.p_2;

import app.theme.colors.DarkColors;

/*
 * Composable body drawing the back arrow icon; skips when the composer allows it.
 */
@Y2.r_2
final class BackButtonContent implements p_2<t_2, Integer, L_2> {
    public static final BackButtonContent instance;

    static {
        instance = new BackButtonContent();
    }

    public BackButtonContent() {
    }

    @i_2
    @n_2
    public final void BackButtonContent(t_2 $composer, int $changed) {
        // Draws unless the low two bits of $changed equal 2 and $composer.B() is true at the same
        // time. For example, $changed 6 gives 6 & 3 = 2, so drawing is skipped only if B() returns
        // true, while $changed 1 always draws.
        if ((($changed & 3) != 2) || !$composer.B()) {
            o0_2.a(z_2.l(), "Назад", null, DarkColors.INSTANCE.getIconTint(), $composer, 48, 4);
        } else {
            $composer.e();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The second argument is read through Number, so any boxed numeric type works; the call
        // always returns L_2.a.
        BackButtonContent((t_2) composer, ((Number) changed).intValue());
        return L_2.a;
    }
}
