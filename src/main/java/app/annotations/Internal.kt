/*
 * Declares an empty interface Internal that carries the H_2 annotation, like Restricted.
 */
package app.annotations

import x.H_2

@H_2
interface Internal
