/*
 * Casts its single argument to User and returns whatever MainNavigationKt.NoOpCallback gives for
 * it.
 */
package com.calvatro.client.navigation;

import app.billing.User;

import p3.l;

/*
 * Function passing the received user on to the navigation handler.
 */
public final class DestinationMapper implements l {
    @Override
    public final Object invoke(Object user) {
        return MainNavigationKt.NoOpCallback((User) user);
    }
}
