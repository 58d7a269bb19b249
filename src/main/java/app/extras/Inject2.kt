/*
 * Defines the annotation class Inject2, which is annotated DslMarker in the same way as Marker.
 */
package app.extras

@DslMarker
annotation class Inject2
