/*
 * Declares an empty interface tagged Marker; inside this package, its name takes precedence over
 * kotlin.Deprecated.
 */
package app.annotations

@Marker
interface Deprecated
