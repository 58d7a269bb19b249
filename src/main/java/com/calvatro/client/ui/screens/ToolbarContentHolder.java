/*
 * Builds two shared lambdas once during class initialisation: one wraps the tasks title body, and
 * the other wraps the bar body that reuses that title.
 */
package com.calvatro.client.ui.screens;

import Y.t_2;

import Y2.L_2;

import g0.b_2;

import p3.p_2;

/*
 * Holds the composable lambdas for the tasks title and the top bar built around it.
 */
@Y2.r_2
public final class ToolbarContentHolder {
    @R3.r_2
    public static final ToolbarContentHolder instance;
    @R3.r_2
    public static p_2<t_2, Integer, L_2> titleLambda;
    @R3.r_2
    public static p_2<t_2, Integer, L_2> fabLambda;

    static {
        instance = new ToolbarContentHolder();
        TasksTitleContent titleBody = TasksTitleContent.instance;
        // FabContent fetches titleLambda through getTitleLambda when it draws, so the title must
        // be assigned before the bar lambda can use it. The static block assigns it first.
        titleLambda = (p_2) (p_2) new b_2(-327965498, titleBody, false);
        FabContent fabBody = FabContent.instance;
        fabLambda = (p_2) (p_2) new b_2(922108938, fabBody, false);
    }

    @R3.r_2
    public final p_2<t_2, Integer, L_2> getTitleLambda() {
        return titleLambda;
    }

    @R3.r_2
    public final p_2<t_2, Integer, L_2> getFabLambda() {
        return fabLambda;
    }
}
