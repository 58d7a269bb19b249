/*
 * Zero-argument callback with no captures; kind alone chooses between two AuthScreenKt handlers
 * and the consultant placeholder.
 */
package com.calvatro.client.ui.screens;

import p3.a_2;

/*
 * Action without captured values; kind selects the handler.
 */
public final class ProviderAction implements a_2 {
    public final int kind;

    public ProviderAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return AuthScreenKt.noOpAction();
            case 1:
                return AuthScreenKt.onDismiss();
            default:
                // Any kind other than 0 or 1 returns Placeholder.
                return ConsultantScreenKt.Placeholder();
        }
    }
}
