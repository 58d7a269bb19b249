/*
 * Zero-argument callback that passes the captured ReferralViewModel and Context to one of two
 * referral handlers; kind 0 calls inviteFriendEntry.
 */
package com.calvatro.client.ui.screens;

import android.content.Context;

import com.calvatro.client.ui.viewmodel.ReferralViewModel;

import p3.a_2;

/*
 * Referral screen action using the view model and a context; kind selects the handler.
 */
public final class WindowAction implements a_2 {
    public final int kind;
    public final ReferralViewModel viewModel;
    public final Context context;

    public WindowAction(ReferralViewModel viewModel, Context context, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return ReferralContent.inviteFriendEntry(viewModel, context);
            default:
                // Every kind other than 0 calls shareLinkEntry. Both paths receive the same final
                // view model and context captured at construction.
                return ShareLinkButton.shareLinkEntry(viewModel, context);
        }
    }
}
