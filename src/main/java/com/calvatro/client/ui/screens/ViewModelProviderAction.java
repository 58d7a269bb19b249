/*
 * Zero-argument callback that sends the captured VoiceoverViewModel to a reset handler or a
 * mode-selection handler chosen by kind.
 */
package com.calvatro.client.ui.screens;

import com.calvatro.client.ui.viewmodel.VoiceoverViewModel;

import p3.a_2;

/*
 * Voiceover screen action; kind selects the handler.
 */
public final class ViewModelProviderAction implements a_2 {
    public final int kind;
    public final VoiceoverViewModel viewModel;

    public ViewModelProviderAction(VoiceoverViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return TaskCreatedContent.onResetClicked(viewModel);
            case 1:
                return ModeSelectionSection.onStandardSelected(viewModel);
            default:
                // Kind 1 selects standard mode; every kind besides 0 and 1 selects sales mode.
                return ModeSelectionSection.onSalesSelected(viewModel);
        }
    }
}
