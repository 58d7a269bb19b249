/*
 * Two-argument callback that renders one whole screen; kind selects among nine screen entry
 * functions. Each function receives the captured target and view model, cast to that screen's
 * types, plus arg, flags and the two invoke arguments unchanged. Every branch unpacks its values
 * the same way, so only the target function and the casts differ. The pairing of kind, target type
 * and view model type is chosen by whoever constructs the instance, and it is checked only when
 * invoke runs.
 */
package com.calvatro.client.ui.screens;

import J1.x_2;

import Y.t_2;

import androidx.lifecycle.c0_2;

import com.calvatro.client.ui.viewmodel.AuthViewModel;
import com.calvatro.client.ui.viewmodel.HomeViewModel;
import com.calvatro.client.ui.viewmodel.ProfileViewModel;
import com.calvatro.client.ui.viewmodel.ReferralViewModel;
import com.calvatro.client.ui.viewmodel.RenovationViewModel;
import com.calvatro.client.ui.viewmodel.SettingsViewModel;
import com.calvatro.client.ui.viewmodel.TariffsViewModel;
import com.calvatro.client.ui.viewmodel.TasksViewModel;
import com.calvatro.client.ui.viewmodel.VoiceoverViewModel;

import p3.l;
import p3.p_2;

/*
 * Composable lambda rendering a whole screen with its view model; kind selects the screen.
 */
public final class DispatchingComposable implements p_2 {
    public final int kind;
    /**
     * An l for kind 0 and an x_2 for every other kind; a mismatch surfaces as ClassCastException
     * at invoke time.
     */
    public final Object target;
    public final int arg;
    /**
     * Stored as c0_2 and narrowed per case. Kind 3 must therefore come with a ReferralViewModel,
     * kind 7 with a TasksViewModel, and so on for each screen.
     */
    public final c0_2 viewModel;
    public final int flags;

    /**
     * Parameter order is (target, viewModel, arg, flags, kind), with kind last. Because arg and
     * flags are both int, swapping them still compiles.
     */
    public DispatchingComposable(Object target, c0_2 viewModel, int arg, int flags, int kind) {
        this.kind = kind;
        this.target = target;
        this.viewModel = viewModel;
        this.arg = arg;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (kind) {
            case 0:
                {
                    t_2 composer = (t_2) o1;
                    // Unboxing fails with NullPointerException if the second invoke argument is
                    // null, and the same holds in every branch.
                    int intValue = (Integer) o2;
                    int arg = this.arg;
                    int flags = this.flags;
                    // Only the auth screen takes an l as its target instead of an x_2.
                    return AuthScreenKt.authScreenWithDefaults((l) target, (AuthViewModel) viewModel, arg, flags,
                            composer, intValue);
                }
            case 1:
                {
                    t_2 composer = (t_2) o1;
                    int intValue = (Integer) o2;
                    int arg = this.arg;
                    int flags = this.flags;
                    // Kinds 1 to 7 map in order to the home, profile, referral, renovation,
                    // settings, tariffs and tasks screens.
                    return HomeScreenKt.homeScreen((x_2) target, (HomeViewModel) viewModel, arg, flags, composer,
                            intValue);
                }
            case 2:
                {
                    t_2 composer = (t_2) o1;
                    int intValue = (Integer) o2;
                    int arg = this.arg;
                    int flags = this.flags;
                    return ProfileScreen.displayScreen((x_2) target, (ProfileViewModel) viewModel, arg, flags,
                            composer, intValue);
                }
            case 3:
                {
                    t_2 composer = (t_2) o1;
                    int intValue = (Integer) o2;
                    int arg = this.arg;
                    int flags = this.flags;
                    return ReferralScreenKt.ReferralScreenEntry((x_2) target, (ReferralViewModel) viewModel, arg,
                            flags, composer, intValue);
                }
            case 4:
                {
                    t_2 composer = (t_2) o1;
                    int intValue = (Integer) o2;
                    int arg = this.arg;
                    int flags = this.flags;
                    return RenovationScreenKt.showRenovationScreen((x_2) target, (RenovationViewModel) viewModel,
                            arg, flags, composer, intValue);
                }
            case 5:
                {
                    t_2 composer = (t_2) o1;
                    int intValue = (Integer) o2;
                    int arg = this.arg;
                    int flags = this.flags;
                    return SettingsScreenKt.showSettingsScreen((x_2) target, (SettingsViewModel) viewModel, arg,
                            flags, composer, intValue);
                }
            case 6:
                {
                    t_2 composer = (t_2) o1;
                    int intValue = (Integer) o2;
                    int arg = this.arg;
                    int flags = this.flags;
                    return TariffsScreenKt.tariffsScreenEntry((x_2) target, (TariffsViewModel) viewModel, arg,
                            flags, composer, intValue);
                }
            case 7:
                {
                    t_2 composer = (t_2) o1;
                    int intValue = (Integer) o2;
                    int arg = this.arg;
                    int flags = this.flags;
                    return TasksScreenKt.tasksScreenEntry((x_2) target, (TasksViewModel) viewModel, arg, flags,
                            composer, intValue);
                }
            default:
                {
                    t_2 composer = (t_2) o1;
                    int intValue = (Integer) o2;
                    int arg = this.arg;
                    int flags = this.flags;
                    // Kind 8 and any unmatched value, negatives included, render VoiceoverScreen,
                    // so a new screen needs its own case placed before this default.
                    return VoiceoverScreenKt.VoiceoverScreen((x_2) target, (VoiceoverViewModel) viewModel, arg,
                            flags, composer, intValue);
                }
        }
    }
}
