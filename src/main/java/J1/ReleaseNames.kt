/*
 * Release-build names for navigation's NavOptions builders as the compiled tariffs screen fills
 * them field by field (OBFUSCATED-NAMES.md).
 */
package J1

import androidx.navigation.NavOptions

/** NavOptionsBuilder: a the builder, b launchSingleTop, c restoreState, d popUpToId, e popUpToRoute, f inclusive, g saveState. */
class X_2 {
    @JvmField var a = NavOptionsFields()
    @JvmField var b = false
    @JvmField var c = false
    @JvmField var d = -1
    @JvmField var e: String? = null
    @JvmField var f = false
    @JvmField var g = false
}

/** NavOptions.Builder: a launchSingleTop, b restoreState, c popUpToId, d popUpToRoute, e inclusive, f saveState; a() builds. */
class NavOptionsFields {
    @JvmField var a = false
    @JvmField var b = false
    @JvmField var c = -1
    @JvmField var d: String? = null
    @JvmField var e = false
    @JvmField var f = false

    fun a(): NavOptions {
        val builder = NavOptions.Builder().setLaunchSingleTop(a).setRestoreState(b)
        val route = d
        return (if (route != null) builder.setPopUpTo(route, e, f) else builder.setPopUpTo(c, e, f)).build()
    }
}

/** PopUpToBuilder: a inclusive, b saveState. */
class i0_2 {
    @JvmField var a = false
    @JvmField var b = false
}
