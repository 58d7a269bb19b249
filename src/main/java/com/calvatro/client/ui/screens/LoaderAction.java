/*
 * Zero-argument callback that reports a payment method choice through the captured l; kinds 0 and
 * 1 select the two yookassa variants.
 */
package com.calvatro.client.ui.screens;

import p3.a_2;
import p3.l;

/*
 * Payment method click; kind selects which method is reported to the callback.
 */
public final class LoaderAction implements a_2 {
    public final int kind;
    public final l callback;

    public LoaderAction(int kind, l callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return PaymentMethodsContent.yookassaCardCallback(callback);
            case 1:
                return PaymentMethodsContent.yookassaSbpCallback(callback);
            default:
                // All other kinds, out-of-range values included, report Telegram Stars.
                return PaymentMethodsContent.telegramStarsCallback(callback);
        }
    }
}
