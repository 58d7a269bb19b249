/*
 * One-argument callback that receives an F_2 and fills it with a screen's list content, passing
 * the captured T1 and target along.
 */
package com.calvatro.client.ui.screens;

import D.F_2;

import Y.T1;

import com.calvatro.client.ui.viewmodel.TariffsViewModel;

import J1.x_2;

import p3.l;

/*
 * Builds the content of a lazy list scope; kind selects the screen.
 */
public final class ScopeFunction implements l {
    public final int kind;
    public final T1 state;
    /**
     * Typed as Object because its real type depends on kind: a TariffsViewModel for kind 0, an x_2
     * otherwise.
     */
    public final Object target;

    public ScopeFunction(T1 state, Object target, int kind) {
        this.kind = kind;
        this.state = state;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o) {
        int kind = this.kind;
        // The invoke argument must be an F_2; otherwise a ClassCastException is thrown before
        // either builder runs.
        F_2 scope = (F_2) o;
        switch (kind) {
            case 0:
                return ScreenColumnLambda.buildLazyColumn(state, (TariffsViewModel) target, (F_2) scope);
            default:
                return TaskListContent.buildLazyColumnEntry(state, (x_2) target, (F_2) scope);
        }
    }
}
