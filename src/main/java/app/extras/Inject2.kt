/*
 * Defines the annotation class Inject2, which is annotated g_2 in the same way as Marker.
 */
package app.extras

import Y2.g_2

@g_2
annotation class Inject2
