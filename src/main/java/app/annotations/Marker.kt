/*
 * Defines the annotation class Marker, itself annotated DslMarker, which tags Previewable, Tooling and
 * Deprecated.
 */
package app.annotations

@DslMarker
annotation class Marker
