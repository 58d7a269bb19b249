/*
 * Zero-argument callback that delivers the captured selection string to either the tone handler or
 * the voice handler.
 */
package com.calvatro.client.ui.screens;

import androidx.lifecycle.c0_2;

import com.calvatro.client.ui.viewmodel.SettingsViewModel;
import com.calvatro.client.ui.viewmodel.VoiceoverViewModel;

import p3.a_2;

/*
 * Passes the captured selection to a view model; kind selects which view model handles it.
 */
public final class StoreAction implements a_2 {
    public final int kind;
    /**
     * Held as c0_2 and narrowed in invoke. Kind 0 needs a SettingsViewModel and every other kind a
     * VoiceoverViewModel, or the cast throws when the action fires.
     */
    public final c0_2 viewModel;
    public final String selection;

    public StoreAction(c0_2 viewModel, String selection, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.selection = selection;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return ToneContent.onToneSelected((SettingsViewModel) viewModel, selection);
            default:
                return VoiceListSection.onVoiceSelected((VoiceoverViewModel) viewModel, selection);
        }
    }
}
