/*
 * One-argument callback that returns an item key, for ChatMessage items when kind is 0 and for
 * Task items otherwise.
 */
package com.calvatro.client.ui.screens;

import app.billing.ChatMessage;
import app.billing.Task;

import p3.l;

/*
 * Key function for list items; kind selects the item type.
 */
public final class SwitchingFunction1 implements l {
    public final int kind;

    public SwitchingFunction1(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                return ScreenBodyContent.messageKey((ChatMessage) o);
            default:
                // Any non-zero kind expects a Task and fails with ClassCastException on any other
                // type.
                return TaskListContent.taskKeyEntry((Task) o);
        }
    }
}
