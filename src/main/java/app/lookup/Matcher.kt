/*
 * Declares an interface that extends n_2 and adds two yes/no checks on a Candidate.
 */
package app.lookup

import I0.n_2

interface Matcher : n_2 {
    fun isAllowed(path: Candidate): Boolean

    fun isEnabled(path: Candidate): Boolean
}
