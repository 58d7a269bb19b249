/*
 * Release-build name that ComposeTextUtils uses for the running SDK level.
 */
package platform

object SdkVersionHolder {
    val sdkVersion: Int? = android.os.Build.VERSION.SDK_INT
}
