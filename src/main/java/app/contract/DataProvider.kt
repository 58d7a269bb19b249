/*
 * A Registry.Entry that hands out a DataSnapshot on each provide call.
 */
package app.contract

import core.Registry

interface DataProvider : Registry.Entry {

    fun provide(): DataSnapshot
}
