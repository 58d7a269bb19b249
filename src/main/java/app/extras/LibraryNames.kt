/*
 * Shortened names under which app.extras' copies of lifecycle's CreationExtras classes refer to
 * the real ones.
 */
package app.extras

import androidx.lifecycle.viewmodel.CreationExtras

typealias BaseExtras = CreationExtras

typealias ExtrasKey<T> = CreationExtras.Key<T>
