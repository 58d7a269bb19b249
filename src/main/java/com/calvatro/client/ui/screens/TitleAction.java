/*
 * Zero-argument callback that passes the captured T1 to one of two progress readers and returns
 * their result.
 */
package com.calvatro.client.ui.screens;

import Y.T1;

import p3.a_2;

/*
 * Reads a value derived from the captured state; kind selects the reader.
 */
public final class TitleAction implements a_2 {
    public final int kind;
    public final T1 state;

    public TitleAction(T1 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return ProcessingContent.progressOf(state);
            default:
                // Any kind other than 0 reads getProgressFraction from ProgressContent.
                return ProgressContent.getProgressFraction(state);
        }
    }
}
