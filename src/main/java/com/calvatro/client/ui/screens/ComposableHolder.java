/*
 * Keeps one shared lambda wrapping BackButtonContent. It is created once when the class
 * initialises and returned by getLambda.
 */
package com.calvatro.client.ui.screens;

import Y.t_2;

import Y2.L_2;

import g0.b_2;

import p3.p_2;

/*
 * Holds the composable lambda that draws the back button icon.
 */
@Y2.r_2
public final class ComposableHolder {
    @R3.r_2
    public static final ComposableHolder instance;
    @R3.r_2
    public static p_2<t_2, Integer, L_2> lambda;

    static {
        instance = new ComposableHolder();
        BackButtonContent bodyContent = BackButtonContent.instance;
        // Built once in the static block, so every caller of getLambda receives the same object.
        lambda = (p_2) (p_2) new b_2(1653561638, bodyContent, false);
    }

    @R3.r_2
    public final p_2<t_2, Integer, L_2> getLambda() {
        return lambda;
    }
}
