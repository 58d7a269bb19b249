/*
 * Zero-argument callback that hands its captured Context to one of three handlers chosen by kind.
 */
package com.calvatro.client.ui.screens;

import android.content.Context;

import p3.a_2;

/*
 * Action that needs an Android context; kind selects the handler.
 */
public final class ContextAction implements a_2 {
    public final int kind;
    public final Context context;

    public ContextAction(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return ProfileMenuSection.openSupport(context);
            case 1:
                return SettingsContent.openPrivacyPolicy(context);
            default:
                // Kinds 1 and 2 both open a privacy policy, but through different classes. Every
                // kind besides 0 and 1 comes here.
                return AuthScreenKt.openPrivacyPolicy(context);
        }
    }
}
