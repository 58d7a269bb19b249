/*
 * Two-argument callback whose kind is fixed by the constructor overload, not supplied by the
 * caller. The overload chosen therefore decides both what the Object fields hold and which
 * TariffsScreenKt function invoke calls. The captured values are passed straight through together
 * with the two invoke arguments.
 */
package com.calvatro.client.ui.screens;

import Y.t_2;

import com.calvatro.client.ui.viewmodel.TariffsUiState;

import p3.a_2;
import p3.l;
import p3.p_2;

/*
 * Composable lambda for the tariffs screen; the constructor used decides which part is rendered.
 */
public final class ContentFunction2 implements p_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final a_2 action;
    public final boolean enabled;
    public final int flags;

    /**
     * This overload sets kind 1 and stores a TariffsUiState and two l values, which leads to
     * tariffsContent.
     */
    public ContentFunction2(TariffsUiState first, l second, l third, a_2 action, boolean enabled, int flags) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.action = action;
        this.enabled = enabled;
        this.flags = flags;
    }

    /**
     * This overload sets kind 0 for paymentOption. Here enabled comes before action, the reverse
     * of the other constructor, so arguments cannot be copied between the two calls unchanged.
     */
    public ContentFunction2(p_2 first, String second, String third, boolean enabled, a_2 action, int flags) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.enabled = enabled;
        this.action = action;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (kind) {
            case 0:
                {
                    t_2 composer = (t_2) o1;
                    int intValue = (Integer) o2;
                    a_2 action = this.action;
                    int flags = this.flags;
                    // These casts hold because only this constructor sets kind 0, and it always
                    // stores a p_2 and two Strings.
                    return TariffsScreenKt.paymentOption((p_2) first, (String) second, (String) third, enabled,
                            action, flags, composer, intValue);
                }
            default:
                {
                    t_2 composer = (t_2) o1;
                    int intValue = (Integer) o2;
                    boolean enabled = this.enabled;
                    int flags = this.flags;
                    // Since kind is only ever 0 or 1, this default runs exactly for instances
                    // built with the TariffsUiState overload.
                    return TariffsScreenKt.tariffsContent((TariffsUiState) first, (l) second, (l) third,
                            action, enabled, flags, composer, intValue);
                }
        }
    }
}
