/*
 * Draws a bar whose content is the shared title lambda from ToolbarContentHolder, coloured with
 * the dark theme's bar background and content colours.
 */
package com.calvatro.client.ui.screens;

import Y.i_2;
import Y.n_2;
import Y.t_2;

import Y2.L_2;

import androidx.compose.material3.j2_2;

import p3.p_2;

import app.theme.colors.DarkColors;

/*
 * Composable body drawing the top bar with the tasks title.
 */
@Y2.r_2
final class FabContent implements p_2<t_2, Integer, L_2> {
    public static final FabContent instance;

    static {
        instance = new FabContent();
    }

    public FabContent() {
    }

    @i_2
    @n_2
    public final void FabContent(t_2 $composer, int $changed) {
        if ((($changed & 3) != 2) || !$composer.B()) {
            // Read from the holder on every draw, so the bar and any other user of the title share
            // one lambda object.
            p_2<t_2, Integer, L_2> content = ToolbarContentHolder.instance.getTitleLambda();
            float barHeight = j2_2.a;
            DarkColors colors = DarkColors.INSTANCE;
            // The colours are computed during the call through j2_2.a with the composer, so they
            // follow whatever DarkColors returns at draw time.
            androidx.compose.material3.l.b(content, null, null, null, 0.0f, null, j2_2.a(colors.getBarBackground(), colors.getBarContent(), $composer), null, $composer, 6, 190);
        } else {
            $composer.e();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        FabContent((t_2) composer, ((Number) changed).intValue());
        return L_2.a;
    }
}
