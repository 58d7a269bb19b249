/*
 * Release-build name that ComposeTextUtils uses for Throwable.addSuppressed looked up by
 * reflection (the path for runtimes older than API 19).
 */
package reflect

import java.lang.reflect.Method

object ThrowableReflection {
    val addSuppressedMethod: Method? =
        Throwable::class.java.methods.firstOrNull { it.name == "addSuppressed" }
}
