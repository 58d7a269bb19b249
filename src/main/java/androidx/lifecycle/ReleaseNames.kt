/*
 * Release-build names for lifecycle's HasDefaultViewModelProviderFactory and its default
 * creation extras.
 */
package androidx.lifecycle

typealias l = HasDefaultViewModelProviderFactory

fun HasDefaultViewModelProviderFactory.f() = defaultViewModelCreationExtras
