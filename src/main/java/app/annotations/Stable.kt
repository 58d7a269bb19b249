/*
 * Declares an empty interface Stable that extends D_2 and is annotated H_2.
 */
package app.annotations

import F.D_2
import x.H_2

@H_2
interface Stable : D_2
