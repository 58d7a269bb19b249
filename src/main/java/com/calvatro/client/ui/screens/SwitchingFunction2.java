/*
 * Two-argument callback that passes one captured value and an int to one of six small rendering
 * functions. These cover chat bubbles and notices, onboarding pages and actions, and payment or
 * task status badges.
 */
package com.calvatro.client.ui.screens;

import Y.t_2;

import app.billing.ChatMessage;
import app.billing.PaymentStatus;
import app.billing.TaskStatus;

import p3.a_2;
import p3.p_2;

/*
 * Composable lambda with one captured value; kind selects the composable.
 */
public final class SwitchingFunction2 implements p_2 {
    public final int kind;
    /**
     * Its runtime type must match kind: ChatMessage for 0, String for 1, a_2 for 2, OnboardingPage
     * for 3, PaymentStatus for 4 and TaskStatus otherwise.
     */
    public final Object value;
    public final int arg;

    public SwitchingFunction2(Object value, int arg, int kind) {
        this.kind = kind;
        this.value = value;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        int kind = this.kind;
        t_2 composer = (t_2) o1;
        int intValue = (Integer) o2;
        switch (kind) {
            case 0:
                return ConsultantScreenKt.MessageBubbleInternal((ChatMessage) value, arg, composer, intValue);
            case 1:
                return ConsultantScreenKt.SystemNotice((String) value, arg, composer, intValue);
            case 2:
                return OnboardingScreenKt.renderOnboardingAction((a_2) value, arg, composer, intValue);
            case 3:
                return OnboardingScreenKt.renderOnboardingPage((OnboardingPage) value, arg, composer, intValue);
            case 4:
                return TariffsScreenKt.paymentStatusBadge((PaymentStatus) value, arg, composer, intValue);
            default:
                // Every kind above 4 or below 0 renders statusBadge. A wrong kind therefore shows
                // up as a failed cast to TaskStatus rather than a missing branch.
                return TasksScreenKt.statusBadge((TaskStatus) value, arg, composer, intValue);
        }
    }
}
