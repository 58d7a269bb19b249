/*
 * Two-argument callback whose first and second captures are typed only as Object. Kind decides
 * which screen function runs and also what types those captures must have. The flags int is passed
 * through unchanged.
 */
package com.calvatro.client.ui.screens;

import Y.t_2;

import app.billing.Task;

import p3.a_2;
import p3.p_2;

/*
 * Composable lambda with two captured values; kind selects the composable.
 */
public final class LabelledFunction2 implements p_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final int flags;

    /**
     * Parameter order is (first, flags, kind, second), which differs from the field order. Callers
     * must match kind to the types they pass.
     */
    public LabelledFunction2(Object first, int flags, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        int kind = this.kind;
        t_2 composer = (t_2) o1;
        int intValue = (Integer) o2;
        switch (kind) {
            case 0:
                {
                    // Kinds 0 and 1 expect two Strings. A wrong type fails with ClassCastException
                    // only when invoke runs, not at construction.
                    String second = (String) this.second;
                    int flags = this.flags;
                    return ReferralScreenKt.StatItemEntry((String) first, second, flags, composer, intValue);
                }
            case 1:
                {
                    String second = (String) this.second;
                    int flags = this.flags;
                    return TaskScreensKt.labeledRow((String) first, second, flags, composer, intValue);
                }
            default:
                {
                    // For any other kind, first must be a Task and second an a_2.
                    a_2 second = (a_2) this.second;
                    int flags = this.flags;
                    return TasksScreenKt.taskItem((Task) first, second, flags, composer, intValue);
                }
        }
    }
}
