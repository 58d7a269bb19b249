/*
 * Declares an empty interface Previewable, tagged with both this package's Marker and Q1_2.
 */
package app.annotations

import Y.Q1_2

@Marker
@Q1_2
interface Previewable
