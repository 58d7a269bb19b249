/*
 * Declares an empty interface Experimental that carries the Q1_2 annotation.
 */
package app.annotations

import Y.Q1_2

@Q1_2
interface Experimental
