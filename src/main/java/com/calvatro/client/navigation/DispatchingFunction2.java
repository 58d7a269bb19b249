/*
 * One class stands in for six two-argument callbacks. The final kind set at construction picks
 * which screen function receives the captured int arg together with the two invoke arguments. Each
 * instance stays bound to one target for its whole life.
 */
package com.calvatro.client.navigation;

import Y.t_2;

import com.calvatro.client.ui.screens.ConsultantScreenKt;
import com.calvatro.client.ui.screens.HomeScreenKt;
import com.calvatro.client.ui.screens.TasksScreenKt;

import p3.p_2;

/*
 * Composable lambda; kind selects which composable is rendered with the captured argument.
 */
public final class DispatchingFunction2 implements p_2 {
    public final int kind;
    public final int arg;

    /**
     * Arguments arrive as (arg, kind), the reverse of the field order. Swapping them at a call
     * site still compiles and sends the wrong value to the wrong target.
     */
    public DispatchingFunction2(int arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        int kind = this.kind;
        t_2 composer = (t_2) o1;
        // The second argument must be a non-null Integer; anything else fails here with a cast or
        // unboxing exception before any target runs.
        int intValue = (Integer) o2;
        switch (kind) {
            case 0:
                return MainNavigationKt.MainNavigationView(arg, composer, intValue);
            case 1:
                return MainNavigationKt.MainNavigation(arg, composer, intValue);
            case 2:
                return ConsultantScreenKt.LoadingIndicator(arg, composer, intValue);
            case 3:
                return ConsultantScreenKt.ConsultantHeader(arg, composer, intValue);
            case 4:
                return HomeScreenKt.taskBackground(arg, composer, intValue);
            default:
                // Every kind outside 0 to 4, negatives included, lands here, so kind 9 also calls
                // emptyTasksPreview.
                return TasksScreenKt.emptyTasksPreview(arg, composer, intValue);
        }
    }
}
