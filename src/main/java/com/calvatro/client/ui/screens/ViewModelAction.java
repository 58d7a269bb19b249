/*
 * Zero-argument callback that forwards the captured HomeViewModel and ContentTypeItem to one of
 * two TaskListItems handlers, picked once by kind.
 */
package com.calvatro.client.ui.screens;

import com.calvatro.client.ui.viewmodel.HomeViewModel;

import p3.a_2;

/*
 * Click action on a home screen item; kind selects the handler.
 */
public final class ViewModelAction implements a_2 {
    public final int kind;
    public final HomeViewModel viewModel;
    public final ContentTypeItem item;

    public ViewModelAction(HomeViewModel viewModel, ContentTypeItem item, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    ContentTypeItem item = this.item;
                    return TaskListItems.onTaskTap(viewModel, item);
                }
            default:
                {
                    ContentTypeItem item = this.item;
                    // Only exactly 0 selects onTaskTap; every other kind reaches onTaskClick.
                    return TaskListItems.onTaskClick(viewModel, item);
                }
        }
    }
}
