/*
 * Zero-argument callback that holds an x_2 value and routes it to one of ten static handlers
 * spread across the screen classes. The kind fixed at construction decides which handler runs. A
 * new target needs its own case before default, because default already takes every unmatched
 * kind.
 */
package com.calvatro.client.ui.screens;

import J1.x_2;

import p3.a_2;

/*
 * Navigation action bound to the nav controller; kind selects the target handler.
 */
public final class DestinationAction implements a_2 {
    public final int kind;
    public final x_2 navController;

    public DestinationAction(int kind, x_2 navController) {
        this.kind = kind;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return ProfileMenuSection.openSettings(navController);
            case 1:
                return ProfileMenuSection.openReferrals(navController);
            case 2:
                return ProfileMenuSection.openTariffs(navController);
            case 3:
                return NavigateUpIcon.navigateUpEntry(navController);
            case 4:
                return BackNavIcon.handleBackClick(navController);
            case 5:
                return ProcessingContent.onOpenTasks(navController);
            case 6:
                return BackNavigationAction.popBackStackAction(navController);
            case 7:
                return NavigateBackButton.backAction(navController);
            case 8:
                return VoiceoverBackButton.navigateBack(navController);
            default:
                // Kinds 9 and above, and any negative kind, all call onTasksClicked.
                return TaskCreatedContent.onTasksClicked(navController);
        }
    }
}
