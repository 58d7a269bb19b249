/*
 * Renders the fixed text "Задачи" through e2_2.b and is exposed as a two-argument callback whose
 * result is always L_2.a.
 */
package com.calvatro.client.ui.screens;

import Y.i_2;
import Y.n_2;
import Y.t_2;

import Y2.L_2;

import androidx.compose.material3.e2_2;

import p3.p_2;

/*
 * Composable body drawing the tasks title text.
 */
@Y2.r_2
final class TasksTitleContent implements p_2<t_2, Integer, L_2> {
    public static final TasksTitleContent instance;

    static {
        instance = new TasksTitleContent();
    }

    public TasksTitleContent() {
    }

    @i_2
    @n_2
    public final void TasksTitleContent(t_2 $composer, int $changed) {
        // This guard works like the other bodies: it calls e() instead of drawing only when
        // $changed & 3 equals 2 and B() is true.
        if ((($changed & 3) != 2) || !$composer.B()) {
            T0.n_2 buildPre = T0.n_2.g;
            // Passes T0.n_2.k as the one non-default style argument; every other optional position
            // stays null, zero or false.
            e2_2.b("Задачи", null, 0, 0, null, T0.n_2.k, null, 0, null, null, 0, 0, false, 0, 0, null, null, $composer, 196614, 0, 131038);
        } else {
            $composer.e();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        TasksTitleContent((t_2) composer, ((Number) changed).intValue());
        return L_2.a;
    }
}
