/*
 * Zero-argument callback that applies one captured value to a handler chosen by kind.
 */
package com.calvatro.client.ui.screens;

import java.util.List;

import app.billing.Task;

import p3.a_2;

/*
 * Action over a single captured value; kind selects how it is used.
 */
public final class ListAction implements a_2 {
    public final int kind;
    /**
     * The expected type follows kind: a Task for 0, an a_2 for 1 and a List for anything else. A
     * mismatch throws only when invoke runs.
     */
    public final Object value;

    public ListAction(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return ProgressSection.progressFraction((Task) value);
            case 1:
                return AuthScreenKt.runAction((a_2) value);
            default:
                return OnboardingScreenKt.buildPageList((List) value);
        }
    }
}
