/*
 * Zero-argument callback that forwards the captured RenovationViewModel to a staging choice or a
 * reload, as kind decides.
 */
package com.calvatro.client.ui.screens;

import com.calvatro.client.ui.viewmodel.RenovationViewModel;

import p3.a_2;

/*
 * Renovation screen action; kind selects the handler.
 */
public final class StateAction implements a_2 {
    public final int kind;
    public final RenovationViewModel viewModel;

    public StateAction(RenovationViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return StagingOptions.selectHomeStaging(viewModel);
            case 1:
                return StagingOptions.selectEmptyStaging(viewModel);
            default:
                // Kinds 0 and 1 pick home or empty staging. Any other value, not just 2, triggers
                // onReload.
                return ProcessingContent.onReload(viewModel);
        }
    }
}
