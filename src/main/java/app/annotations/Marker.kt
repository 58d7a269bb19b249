/*
 * Defines the annotation class Marker, itself annotated g_2, which tags Previewable, Tooling and
 * Deprecated.
 */
package app.annotations

import Y2.g_2

@g_2
annotation class Marker
