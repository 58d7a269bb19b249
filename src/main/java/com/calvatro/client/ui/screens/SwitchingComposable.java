/*
 * Two-argument callback that passes one captured value plus two ints to either the auth code card
 * or the consultant screen, depending on kind.
 */
package com.calvatro.client.ui.screens;

import Y.t_2;

import com.calvatro.client.ui.viewmodel.ConsultantViewModel;

import p3.p_2;

/*
 * Composable lambda with one captured value and two ints; kind selects the composable.
 */
public final class SwitchingComposable implements p_2 {
    public final int kind;
    /**
     * A String for kind 0 and a ConsultantViewModel for any other kind; the cast in invoke
     * enforces this.
     */
    public final Object value;
    public final int arg;
    public final int flags;

    /**
     * Takes (value, arg, flags, kind), and forwards arg and flags in that order to the chosen
     * function.
     */
    public SwitchingComposable(Object value, int arg, int flags, int kind) {
        this.kind = kind;
        this.value = value;
        this.arg = arg;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        int kind = this.kind;
        t_2 composer = (t_2) o1;
        int intValue = (Integer) o2;
        switch (kind) {
            case 0:
                {
                    int arg = this.arg;
                    int flags = this.flags;
                    return AuthScreenKt.codeCardWithTimer((String) value, arg, flags, composer, intValue);
                }
            // Any kind other than 0 renders ConsultantScreen, so a String captured with kind 1
            // fails the cast here.
            default:
                {
                    int arg = this.arg;
                    int flags = this.flags;
                    return ConsultantScreenKt.ConsultantScreen((ConsultantViewModel) value, arg, flags, composer,
                            intValue);
                }
        }
    }
}
