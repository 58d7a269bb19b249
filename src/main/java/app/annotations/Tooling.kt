/*
 * Declares an empty interface Tooling, tagged only with this package's Marker annotation.
 */
package app.annotations

@Marker
interface Tooling
