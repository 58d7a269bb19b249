/*
 * Holds the app's resource ids as int fields grouped by type in nested holders; the outer class
 * and every holder have private constructors, so ids are only read through static fields, such as
 * AppResourceIds.LayoutIds.activityLayout.
 */
package com.calvatro.client;

/**
 * Resource ids of the app, grouped by resource type.
 */
public final class AppResourceIds {

    private AppResourceIds() {}

    public static final class DimenIds {
        public static int smallSpacingRes = 2131165277;
        public static int largeSpacingRes = 2131165278;

        private DimenIds() {}
    }

    public static final class LayoutIds {
        public static int activityLayout = 2131492864;

        private LayoutIds() {}
    }

    public static final class MenuIds {
        public static int menuMain = 2131558428;

        private MenuIds() {}
    }

    public static final class DrawableIds {
        public static int drawableLogo = 2131624207;

        private DrawableIds() {}
    }

    public static final class StringIds {
        public static int stringAppName = 2131755009;

        private StringIds() {}
    }
}
