/*
 * Release-build name for foundation's BorderStroke(width, brush).
 */
package x

typealias v_2 = androidx.compose.foundation.BorderStroke
