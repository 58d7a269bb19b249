/*
 * Declares an empty interface Restricted that carries the H_2 annotation.
 */
package app.annotations

import x.H_2

@H_2
interface Restricted
